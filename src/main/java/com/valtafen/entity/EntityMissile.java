/*
 * A missile entity that stays idle until launch aims its horizontal components at a target and
 * sets flying. From then on, each server tick calls func_73154_d over a 10 by 10 area around
 * field_70176_ah and field_70164_aj. It traces the segment the next step will cover and, on any
 * block hit, removes itself and releases one of four payloads chosen by missileType. Its position
 * is moved by hand, the angles ease toward the direction of travel, and drag and a downward pull
 * are applied. The client only draws a trail. missileType and flying are saved to NBT and sent as
 * spawn data.
 */
package com.valtafen.entity;

import com.valtafen.ValtaFen;
import com.valtafen.item.ItemDefuser;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityMissile extends Entity implements IEntityAdditionalSpawnData {

	/**
	 * Selects the payload on impact and the item dropped on defuse, from 0 to 3; any other value
	 * releases nothing and drops nothing.
	 */
	public int missileType;

	/**
	 * Gates all flight logic after the superclass tick. Set true by launch, or read from NBT or
	 * spawn data.
	 */
	public boolean flying;

	public EntityMissile(World world) {
		super(world);
		this.func_70105_a(1F, 3.5F);
		this.field_70155_l = 50.0D;
		this.field_70158_ak = true;
	}

	public EntityMissile(World world, double x, double y, double z) {
		this(world);
		this.func_70107_b(x, y, z);
		// Upward start of 5.0 per tick, used once flying; the world-only constructor does not set
		// it.
		this.field_70129_M = 0.0F;
		this.field_70181_x = 5.0D;
	}

	@Override
	protected void func_70088_a() {

	}

	@Override
	public void func_70071_h_() {
		// The superclass tick runs even when not flying.
		super.func_70071_h_();

		if (this.flying == false) {
			return;
		}

		if (!this.field_70170_p.field_72995_K) {
			// Load the chunks around the missile while it is in flight
			for (int x = -5; x < 5; x++)
				for (int z = -5; z < 5; z++) {
					this.field_70170_p.func_72863_F().func_73154_d(this.field_70176_ah + x, this.field_70164_aj + z);
				}

			// Both previous angles are zero only before anything has set them. Seeding them from
			// the current components lets the 20% easing below start from the direction of travel.
			if ((this.field_70127_C == 0F) && (this.field_70126_B == 0F)) {
				float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
				this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * 180D / Math.PI));
				this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(this.field_70181_x, horizontal) * 180D / Math.PI));
			}

			/**
			 * Collision Detector
			 */
			Vec3 start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			// The segment runs from the current position to where this tick's step will carry it.
			Vec3 end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v +
					this.field_70179_y);
			MovingObjectPosition hit = this.field_70170_p.func_147447_a(start, end, false, true, false);
			if (hit != null) {
				// The missile is removed before the payload is created at its current position.
				func_70106_y();
				if (missileType == 0) {
					ValtaFen.createBetterExplosion(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 10F, false, false);
				}
				if (missileType == 1) {
					ValtaFen.createBetterExplosionWithLava(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 7F, false, false);
				}
				if (missileType == 2) {
					// Coordinates are cast to int, truncating toward zero.
					ValtaFen.createSuperExplosion(this.field_70170_p, null, (int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v, 70F);
				}
				if (missileType == 3) {
					// A fragmentation payload. There are 9 velX values, about 6 velY values and 9
					// velZ values, roughly 486 bombs in all, each spawned 10 above the impact
					// point.
					for (double velX = -1.0D; velX <= 1.0D; velX += 0.25D)
					{
						for (double velY = 0.5D; velY <= 1.0D; velY += 0.1D)
						{
							for (double velZ = -1.0D; velZ <= 1.0D; velZ += 0.25D)
							{
								EntityBomb bomb = new EntityBomb(this.field_70170_p, (float)this.field_70165_t, (float)this.field_70163_u + 10.0F, (float)this.field_70161_v);
								// Each bomb's heading comes from func_70186_c, with 1.1 and 6.0
								// passed as its last two arguments.
								bomb.func_70186_c(velX, velY, velZ, 1.1F, 6.0F);
								this.field_70170_p.func_72838_d(bomb);
							}
						}
					}
				}
			}

			// Position is advanced by adding the components directly, and func_70107_b at the end
			// applies the new coordinates.
			this.field_70165_t += this.field_70159_w;
			this.field_70163_u += this.field_70181_x;
			this.field_70161_v += this.field_70179_y;
			float horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
			this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * 180D / Math.PI);

			// Subtracts 360 from field_70127_C while the new pitch is more than 180 below it. For
			// example, prev 170 and new -170 differ by -340, so prev becomes -190 and the gap is
			// 20.
			for (this.field_70125_A = (float) (Math.atan2(this.field_70181_x, horizontal) * 180D / Math.PI); (this.field_70125_A - this.field_70127_C) < -180.0F; this.field_70127_C -= 360.0F) {
				;
			}

			// Each angle closes 20% of the gap per tick; prev 0 with target 10 gives 2.
			this.field_70125_A = (this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F);
			this.field_70177_z = (this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F);
			// Drag is applied first, then a 0.015 pull per tick, so the arc bends down over time.
			this.field_70159_w *= 0.99F;
			this.field_70181_x *= 0.99F;
			this.field_70179_y *= 0.99F;
			this.field_70181_x -= 0.015F;
			func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		} else {
			ValtaFen.proxy.spawnMissileTrail(this);
		}
	}

	@Override
	public boolean func_130002_c(EntityPlayer entityplayer) {
		// With the defuser held, only the server acts, and only on a missile not already dead. The
		// matching item drops only when entityplayer.field_71075_bZ.field_75098_d is false.
		ItemStack itemstack = entityplayer.field_71071_by.func_70448_g();
		if (itemstack != null && itemstack.func_77973_b() == ValtaFen.itemDefuser) {
			if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
				ItemDefuser.onItemUsed(itemstack, entityplayer);
				func_70106_y();
				if (!entityplayer.field_71075_bZ.field_75098_d) {
					if (missileType == 0) {
						this.func_70099_a(new ItemStack(ValtaFen.itemTNTMissile), 0.0F);
					}
					if (missileType == 1) {
						this.func_70099_a(new ItemStack(ValtaFen.itemLavaMissile), 0.0F);
					}
					if (missileType == 2) {
						this.func_70099_a(new ItemStack(ValtaFen.itemNucExpMissile), 0.0F);
					}
					if (missileType == 3) {
						this.func_70099_a(new ItemStack(ValtaFen.itemFragMissile), 0.0F);
					}
				}
			}
		} else {
			// Without the defuser, the client opens the missile GUI through the proxy and the
			// server does nothing. Every path returns false.
			if (this.field_70170_p.field_72995_K) {
				ValtaFen.proxy.displayMissileGui(entityplayer, this);
			}
		}
		return false;
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbttagcompound) {
		nbttagcompound.func_74768_a("missileType", this.missileType);
		nbttagcompound.func_74757_a("flying", this.flying);
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbttagcompound) {
		this.missileType = nbttagcompound.func_74762_e("missileType");
		this.flying = nbttagcompound.func_74767_n("flying");
	}

	@Override
	public void writeSpawnData(ByteBuf data) {
		// Written as an int then a boolean; readSpawnData must read them in that order.
		data.writeInt(this.missileType);
		data.writeBoolean(this.flying);
	}

	@Override
	public void readSpawnData(ByteBuf data) {
		missileType = data.readInt();
		flying = data.readBoolean();
	}

	protected boolean func_70041_e_() {
		return false;
	}

	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	public void launch(int x, int z) {
		double xOffset = x - field_70165_t;
		double zOffset = z - field_70161_v;

		// A target more than 500 away on either axis, or a missile already flying, leaves the
		// missile unchanged. Example: at x = 100, a target x of 700 gives an offset of 600, so the
		// launch is ignored.
		if ((Math.abs(xOffset) > 500.0D) || (Math.abs(zOffset) > 500.0D) || (this.flying == true)) {
			return;
		}
		// The step is 0.0105 of the offset, so 200 blocks away gives 2.1 per tick. The vertical
		// component is left as it was.
		this.field_70159_w = (0.0105D * xOffset);
		this.field_70179_y = (0.0105D * zOffset);
		this.flying = true;
	}

}
