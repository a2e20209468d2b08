// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityLavaFX extends EntityFX {
	public EntityLavaFX(World world, double x, double y, double z) {
		super(world, x, y, z);
		// A lava pop starts upwards.
		field_70181_x = field_70146_Z.nextFloat() * 0.4F + 0.05F;
		field_70547_e = (int) (16.0F / (field_70146_Z.nextFloat() * 0.8F + 0.2F));
	}
}
