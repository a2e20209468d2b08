package com.valtafen.entity;

import com.valtafen.ValtaFen;
import com.valtafen.item.ItemDefuser;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A primed C4 charge: a 100-tick fuse (TNT has 80) that ends in a blast of 12, three times TNT's
 * 4, with no drops. The bazooka and the bundled C4 launch it by setting its motion.
 */
public class EntityC4ExplosivePrimed extends Entity implements IEntityAdditionalSpawnData {

	/**
	 * Ticks left; the charge goes off on the update that finds it at 0 or below.
	 */
	public int fuse = 0;

	public EntityC4ExplosivePrimed(World world) {
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70129_M = this.field_70131_O / 2.0F;
	}

	public EntityC4ExplosivePrimed(World world, double x, double y, double z) {
		this(world);
		this.func_70107_b(x, y, z);
		// A random direction for a 0.02 sideways push, with 0.2 upwards: a small hop when primed.
		float angle = (float) (Math.random() * 3.1415927410125732D * 2D);
		this.field_70159_w = (-MathHelper.func_76126_a(angle) * 0.02F);
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = (-MathHelper.func_76134_b(angle) * 0.02F);

		// Longer than TNT's 80, as the guide says. BlockC4Exp's chained fuse needs at least 4.
		this.fuse = 100;

		// Set to the start point, as the top of each update does, so the first frame begins where
		// the charge is.
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
	}

	protected void func_70088_a() {}

	@Override
	public boolean func_130002_c(EntityPlayer entityplayer) {
		if (this.field_70170_p.field_72995_K) {
			return false;
		} else {
			ItemStack itemstack = entityplayer.field_71071_by.func_70448_g();
			// An empty hand or any other item falls through to the default handling.
			if ((itemstack != null) && (itemstack.func_77973_b() == ValtaFen.itemDefuser)) {
				ItemDefuser.onItemUsed(itemstack, entityplayer);
				// Server only, after the early return above: the charge is removed and its block
				// dropped where it was.
				this.field_70128_L = true;
				this.func_70099_a(new ItemStack(block()), 0.0F);
			}
			return super.func_130002_c(entityplayer);
		}
	}

	protected boolean func_70041_e_() {
		return false;
	}

	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	@Override
	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// Each update: 0.04 down, then 2% drag; on the ground sideways speed keeps 70% and the
		// fall turns into a bounce at half speed.
		this.field_70181_x -= 0.03999999910593033D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;
		if (this.field_70122_E) {
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}
		// Both sides remove the charge, only the server blasts.
		if (this.fuse-- <= 0) {
			func_70106_y();
			if (!this.field_70170_p.field_72995_K) {
				explode();
			}
		} else {
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}
	}

	/** The block a defuser gives back. */
	protected Block block() {
		return ValtaFen.c4Block;
	}

	protected void explode() {
		// The last flag off: "It does not drop any items."
		ValtaFen.createBetterExplosion(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 12.0F, false, false);
	}

	protected void func_70014_b(NBTTagCompound nbttagcompound) {
		// Stored as a short: a fuse above 32767 would come back changed.
		nbttagcompound.func_74777_a("Fuse", (short) this.fuse);
	}

	protected void func_70037_a(NBTTagCompound nbttagcompound) {
		this.fuse = nbttagcompound.func_74765_d("Fuse");
	}

	@Override
	public void writeSpawnData(ByteBuf data) {
		// Sent so the client copy counts down from the same (possibly shortened) fuse.
		data.writeInt(fuse);
	}

	@Override
	public void readSpawnData(ByteBuf data) {
		// Read as the int writeSpawnData wrote.
		fuse = data.readInt();
	}

}
