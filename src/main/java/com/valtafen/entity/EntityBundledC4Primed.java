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

/**
 * A primed bundle of C4 that does not blast itself: at the end of its 100-tick fuse the server
 * fires 9 primed C4 up and outwards in a ring, then the bundle is gone.
 */
public class EntityBundledC4Primed extends Entity implements IEntityAdditionalSpawnData {

	public int fuse = 0;

	public EntityBundledC4Primed(World world) {
		super(world);
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70129_M = this.field_70131_O / 2.0F;
	}

	public EntityBundledC4Primed(World world, double x, double y, double z) {
		this(world);
		this.func_70107_b(x, y, z);
		float angle = (float) (Math.random() * 3.1415927410125732D * 2D);
		this.field_70159_w = (-MathHelper.func_76126_a(angle * 3.141593F / 180.0F) * 0.02F);
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = (-MathHelper.func_76134_b(angle * 3.141593F / 180.0F) * 0.02F);

		// The same as a single C4.
		this.fuse = 100;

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
			if ((itemstack != null) && (itemstack.func_77973_b() == ValtaFen.itemDefuser)) {
				ItemDefuser.onItemUsed(itemstack, entityplayer);
				this.field_70128_L = true;
				this.func_70099_a(new ItemStack(ValtaFen.bundledC4Block), 0.0F);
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
		if (this.field_70122_E) {
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
			this.field_70181_x *= -0.5D;
		}
		// Both sides remove the bundle, only the server fires the charges.
		if (this.fuse-- <= 0) {
			func_70106_y();
			if (!this.field_70170_p.field_72995_K) {
				fire();
			}
		} else {
			this.field_70170_p.func_72869_a("smoke", this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
		}
	}

	private void fire() {
		for (int i = 0; i < 9; i++) {
			EntityC4ExplosivePrimed c4 = new EntityC4ExplosivePrimed(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
			// Evenly spread on a ring, 0.4 outwards and 0.7 up: about 5 blocks high and 10 out
			// when they come down.
			double angle = i * Math.PI * 2D / 9D;
			c4.field_70159_w = Math.cos(angle) * 0.4D;
			c4.field_70181_x = 0.7D;
			c4.field_70179_y = Math.sin(angle) * 0.4D;
			// Staggered so they go off one by one, shortly after landing (the flight takes ~30).
			c4.fuse = 50 + this.field_70146_Z.nextInt(20);
			this.field_70170_p.func_72838_d(c4);
		}
		this.field_70170_p.func_72956_a(this, "random.explode", 1.0F, 1.0F);
	}

	protected void func_70014_b(NBTTagCompound nbttagcompound) {
		nbttagcompound.func_74777_a("Fuse", (short) this.fuse);
	}

	protected void func_70037_a(NBTTagCompound nbttagcompound) {
		this.fuse = nbttagcompound.func_74765_d("Fuse");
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
