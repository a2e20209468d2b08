/*
 * A primed block entity that hops up on spawn, falls and bounces, emits smoke while its fuse runs,
 * and then, on the server, removes itself and calls ValtaFen.createBetterExplosionWithLava at
 * power 7. Right-clicking it on the server with ValtaFen.itemDefuser held uses the defuser, marks
 * the entity dead and drops a lavaBombBlock. The fuse is kept in step with the client through
 * spawn data and saved to NBT as a byte.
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
import net.minecraft.world.World;

public class EntityLavaExplosivePrimed extends Entity implements IEntityAdditionalSpawnData {
	
	/**
	 * Ticks left before exploding. The positional constructor sets it to 100.
	 */
	public int fuse = 0;

	public EntityLavaExplosivePrimed(World world) {
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70129_M = this.field_70131_O / 2.0F;
	}

	public EntityLavaExplosivePrimed(World world, double x, double y, double z) {
		this(world);
		this.func_70107_b(x, y, z);
		// Random angle in [0, 2π). It gives a horizontal kick of 0.02 in that direction plus an
		// upward 0.2.
		float angle = (float) (Math.random() * 3.1415927410125732D * 2D);
		this.field_70159_w = (-MathHelper.func_76126_a(angle) * 0.02F);
		
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = (-MathHelper.func_76134_b(angle) * 0.02F);

		this.fuse = 100;

		// The previous-position fields start at the spawn point.
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;

	}

	protected void func_70088_a() {}

	protected boolean func_70041_e_() {
		return false;
	}

	@Override
	public boolean func_130002_c(EntityPlayer entityplayer) {
		// The client returns false without looking at the held item; defusing happens only on the
		// server.
		if (this.field_70170_p.field_72995_K) {
			return false;
		} else {
			ItemStack itemstack = entityplayer.field_71071_by.func_70448_g();
			if ((itemstack != null) && (itemstack.func_77973_b() == ValtaFen.itemDefuser)) {
				ItemDefuser.onItemUsed(itemstack, entityplayer);
				// Sets field_70128_L directly, after which func_70067_L reports false.
				this.field_70128_L = true;
				this.func_70099_a(new ItemStack(ValtaFen.lavaBombBlock), 0.0F);
			}
			// The superclass result is returned whether or not a defuse happened.
			return super.func_130002_c(entityplayer);
		}
	}

	public boolean func_70067_L() {
		return !this.field_70128_L;
	}

	@Override
	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// Order per tick: pull, move, 0.98 drag, then when field_70122_E is set, 0.7 horizontal
		// damping and a vertical flip-halving, e.g. -0.3 becomes 0.15.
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
		// Post-decrement: a fuse of 100 fires on the 101st tick. On the client, once the fuse
		// reaches zero, neither branch does anything.
		if (this.fuse-- <= 0) {
			if (!this.field_70170_p.field_72995_K) {
				func_70106_y();
				// The entity is removed before the explosion is created.
				explode();
			}
		} else {
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}

	}

	private void explode() {
		float power = 7.0F;
		ValtaFen.createBetterExplosionWithLava(this.field_70170_p, null, this.field_70165_t, this.field_70163_u, this.field_70161_v, power, false, false);
	}

	protected void func_70014_b(NBTTagCompound nbttagcompound) {
		// Saved as a byte, whose range is -128 to 127; the fuse of 100 fits.
		nbttagcompound.func_74774_a("Fuse", (byte) this.fuse);
	}

	protected void func_70037_a(NBTTagCompound nbttagcompound) {
		this.fuse = nbttagcompound.func_74771_c("Fuse");
	}

	@Override
	public void writeSpawnData(ByteBuf data) {
		data.writeInt(fuse);
	}

	@Override
	public void readSpawnData(ByteBuf data) {
		fuse = data.readInt();
	}

}
