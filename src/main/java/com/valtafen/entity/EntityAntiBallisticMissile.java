package com.valtafen.entity;

import com.valtafen.ValtaFen;
import com.valtafen.item.ItemDefuser;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * An anti-ballistic missile. It stands where placed until a flying EntityMissile comes within 80
 * blocks, then launches and chases it; when they meet both are removed, with no missile blast.
 */
public class EntityAntiBallisticMissile extends Entity {

	public boolean launched;

	private EntityMissile target;

	public EntityAntiBallisticMissile(World world) {
		super(world);
		this.func_70105_a(1F, 2F);
		// A render weight of 50 keeps it drawn far past normal entity range, and it is drawn even
		// when its box is off screen.
		this.field_70155_l = 50.0D;
		this.field_70158_ak = true;
	}

	public EntityAntiBallisticMissile(World world, double x, double y, double z) {
		this(world);
		this.func_70107_b(x, y, z);
		// Its base sits at the given y.
		this.field_70129_M = 0.0F;
	}

	@Override
	protected void func_70088_a() {

	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// Both sides search, so the client copy (whose missile packet 6 flags flying) knows it
		// has launched without a packet of its own.
		if (this.target == null) {
			this.target = findTarget();
		}
		if (this.target == null || this.target.field_70128_L || !this.target.flying) {
			// Its missile is gone (blasted, defused or met by another ABM), so it is spent.
			if (this.launched && !this.field_70170_p.field_72995_K) {
				func_70106_y();
			}
			this.target = null;
			return;
		}
		// Never reset while it lives; losing the target removes it instead.
		this.launched = true;

		if (this.field_70170_p.field_72995_K) {
			// The client only draws the trail, and its position comes from the server.
			ValtaFen.proxy.spawnABMTrail(this);
			return;
		}

		// Aim at where the missile will be next tick. 10 per tick outruns a missile, which starts
		// at 5 up and at most about 7.4 across (0.0105 per block of a 500 range per axis).
		double dx = this.target.field_70165_t + this.target.field_70159_w - this.field_70165_t;
		double dy = this.target.field_70163_u + this.target.field_70181_x - this.field_70163_u;
		double dz = this.target.field_70161_v + this.target.field_70179_y - this.field_70161_v;
		double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
		// Within 10 blocks it steps right onto the aim point: at distance 4 the step is 4 and
		// distance - step is 0, so they meet.
		double step = Math.min(10.0D, distance);
		// At zero distance the last motion is kept, which avoids a division by zero.
		if (distance > 0.0D) {
			this.field_70159_w = dx / distance * step;
			this.field_70181_x = dy / distance * step;
			this.field_70179_y = dz / distance * step;
		}
		float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		// Yaw and pitch follow the motion.
		this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * 180D / Math.PI);
		this.field_70125_A = (float) (Math.atan2(this.field_70181_x, horizontal) * 180D / Math.PI);
		func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);

		// Checked against both the aim point and the missile now, since either may tick first.
		if (distance - step < 3.0D || func_70032_d(this.target) < 3.0F) {
			this.target.func_70106_y();
			func_70106_y();
		}
	}

	/** The nearest flying missile within 80 blocks, or null. */
	private EntityMissile findTarget() {
		// The box only narrows the search; the 80-block sphere is checked per missile below.
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(this.field_70165_t - 80D, this.field_70163_u - 80D, this.field_70161_v - 80D,
				this.field_70165_t + 80D, this.field_70163_u + 80D, this.field_70161_v + 80D);
		List list = this.field_70170_p.func_72872_a(EntityMissile.class, box);
		EntityMissile nearest = null;
		for (int i = 0; i < list.size(); i++) {
			EntityMissile missile = (EntityMissile) list.get(i);
			if (missile.flying && !missile.field_70128_L && func_70032_d(missile) <= 80.0F
					&& (nearest == null || func_70032_d(missile) < func_70032_d(nearest))) {
				nearest = missile;
			}
		}
		return nearest;
	}

	@Override
	public boolean func_130002_c(EntityPlayer entityplayer) {
		// Like the missile: the defuser removes a standing ABM and gives the item back unless the
		// player is in creative.
		ItemStack itemstack = entityplayer.field_71071_by.func_70448_g();
		if (itemstack != null && itemstack.func_77973_b() == ValtaFen.itemDefuser) {
			// Only a standing ABM can be defused, and only on the server.
			if (!this.field_70170_p.field_72995_K && !this.field_70128_L && !this.launched) {
				ItemDefuser.onItemUsed(itemstack, entityplayer);
				func_70106_y();
				if (!entityplayer.field_71075_bZ.field_75098_d) {
					this.func_70099_a(new ItemStack(ValtaFen.itemABM), 0.0F);
				}
			}
		}
		return false;
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbttagcompound) {
		// Only launched is saved. A launched ABM loaded with no flying missile near removes itself
		// on its first tick.
		nbttagcompound.func_74757_a("launched", this.launched);
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbttagcompound) {
		this.launched = nbttagcompound.func_74767_n("launched");
	}

	protected boolean func_70041_e_() {
		return false;
	}

	/**
	 * Can be hit and right-clicked while alive, which the defuser needs.
	 */
	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

}
