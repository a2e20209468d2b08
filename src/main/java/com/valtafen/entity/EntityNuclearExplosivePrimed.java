/*
 * A primed block entity that hops up on spawn, falls and bounces, and smokes during a 200-tick
 * fuse. On the server it then removes itself and calls ValtaFen.createSuperExplosion at power 80.
 * Right-clicking it on the server with ValtaFen.itemDefuser held uses the defuser, marks the
 * entity dead and drops a nucExpBlock. Unlike the lava variant, the client copy also removes
 * itself when the fuse runs out. The fuse travels to the client as spawn data and is saved as a
 * short.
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

public class EntityNuclearExplosivePrimed extends Entity implements IEntityAdditionalSpawnData {

	/**
	 * Ticks left before exploding; the check reads the value before decrementing, so 200 fires on
	 * the 201st tick.
	 */
	public int fuse = 0;

	public EntityNuclearExplosivePrimed(World world) {
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70129_M = this.field_70131_O / 2.0F;
	}

	public EntityNuclearExplosivePrimed(World world, double x, double y, double z) {
		this(world);
		this.func_70107_b(x, y, z);
		// Random angle in [0, 2π), giving a 0.02 horizontal kick in that direction plus an upward
		// 0.2.
		float angle = (float) (Math.random() * 3.1415927410125732D * 2D);
		this.field_70159_w = (-MathHelper.func_76126_a(angle) * 0.02F);
		
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = (-MathHelper.func_76134_b(angle) * 0.02F);

		this.fuse = 200;

		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;

	}

	protected void func_70088_a() {}

	@Override
	public boolean func_130002_c(EntityPlayer entityplayer) {
		// The client returns false without checking the item; only the server defuses.
		if (this.field_70170_p.field_72995_K) {
			return false;
		} else {
			ItemStack itemstack = entityplayer.field_71071_by.func_70448_g();
			if ((itemstack != null) && (itemstack.func_77973_b() == ValtaFen.itemDefuser)) {
				ItemDefuser.onItemUsed(itemstack, entityplayer);
				// Marks the entity dead directly, after which func_70067_L reports false, and then
				// drops the block.
				this.field_70128_L = true;
				this.func_70099_a(new ItemStack(ValtaFen.nucExpBlock), 0.0F);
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
		this.field_70181_x -= 0.03999999910593033D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;
		// When field_70122_E is set after the move, horizontal motion keeps 0.7 and vertical
		// motion flips and halves.
		if (this.field_70122_E) {
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}
		if (this.fuse-- <= 0) {
			if (!this.field_70170_p.field_72995_K) {
				func_70106_y();
				explode();
			} else {
				// The client removes its own copy without exploding; only the server creates the
				// explosion.
				func_70106_y();
			}
		} else {
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}

	}

	private void explode() {
		// The int casts truncate toward zero, so -3.7 becomes -3.
		ValtaFen.createSuperExplosion(this.field_70170_p, null, (int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v, 80.0F);
	}

	// The fuse starts at 200, which does not fit in a byte
	protected void func_70014_b(NBTTagCompound nbttagcompound) {
		nbttagcompound.func_74777_a("Fuse", (short) this.fuse);
	}

	protected void func_70037_a(NBTTagCompound nbttagcompound) {
		// Read back as a short, matching the writer.
		this.fuse = nbttagcompound.func_74765_d("Fuse");
	}

	@Override
	public void writeSpawnData(ByteBuf data) {
		// Sent as an int so the client's smoke countdown matches the server's; the order must
		// match readSpawnData.
		data.writeInt(fuse);
	}

	@Override
	public void readSpawnData(ByteBuf data) {
		fuse = data.readInt();
	}

}
