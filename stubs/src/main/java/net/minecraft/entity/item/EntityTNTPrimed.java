// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** Lit TNT: hops up, falls, and after field_70516_a ticks (80) explodes with 4.0 on the server. */
public class EntityTNTPrimed extends Entity {
	public int field_70516_a = 80;

	/**
	 * The placer is ignored here, unlike the game, which stores it as the TNT's placer.
	 */
	public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase placer) {
		super(world);
		field_70156_m = true;
		func_70105_a(0.98F, 0.98F);
		field_70129_M = field_70131_O / 2.0F;
		func_70107_b(x, y, z);
		double angle = Math.random() * Math.PI * 2.0D;
		field_70159_w = -Math.sin(angle) * 0.02D;
		field_70181_x = 0.2D;
		field_70179_y = -Math.cos(angle) * 0.02D;
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		field_70181_x -= 0.04D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= field_70122_E ? 0.98D * 0.7D : 0.98D;
		field_70181_x *= field_70122_E ? 0.98D * -0.5D : 0.98D;
		field_70179_y *= field_70122_E ? 0.98D * 0.7D : 0.98D;
		if (field_70516_a-- <= 0) {
			func_70106_y();
			if (!field_70170_p.field_72995_K) field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 4.0F, true);
		}
	}

	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}

	@Override
	protected boolean func_70041_e_() {
		return false;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt) {
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt) {
	}
}
