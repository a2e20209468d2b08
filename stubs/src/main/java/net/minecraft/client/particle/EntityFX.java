// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityFX extends Entity {
	protected float field_70552_h = 1.0F;
	protected float field_70553_i = 1.0F;
	protected float field_70551_j = 1.0F;
	protected int field_70546_d;
	protected int field_70547_e;

	public EntityFX(World world, double x, double y, double z) {
		super(world);
		func_70105_a(0.2F, 0.2F);
		func_70107_b(x, y, z);
		field_70547_e = (int) (4.0F / (field_70146_Z.nextFloat() * 0.9F + 0.1F));
	}

	public EntityFX(World world, double x, double y, double z, double mx, double my, double mz) {
		this(world, x, y, z);
		// Takes the motion exactly as given, unlike the game, which adds random spread and
		// rescales it.
		field_70159_w = mx;
		field_70181_x = my;
		field_70179_y = mz;
	}

	// Particles are never saved.
	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag) {
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag) {
	}
}
