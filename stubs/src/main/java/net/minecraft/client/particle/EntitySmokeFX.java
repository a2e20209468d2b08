// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntitySmokeFX extends EntityFX {
	public EntitySmokeFX(World world, double x, double y, double z, double mx, double my, double mz, float scale) {
		// Motion is exact, without the game's drift.
		super(world, x, y, z, mx, my, mz);
		field_70552_h = field_70553_i = field_70551_j = field_70146_Z.nextFloat() * 0.3F;
		field_70547_e = (int) (8.0F / (field_70146_Z.nextFloat() * 0.8F + 0.2F) * scale);
	}
}
