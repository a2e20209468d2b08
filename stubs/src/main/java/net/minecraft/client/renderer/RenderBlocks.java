// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

// Keeps the render bounds; the face methods draw nothing.
public class RenderBlocks {
	public double field_147859_h, field_147861_i, field_147855_j, field_147857_k, field_147851_l, field_147853_m;

	public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		field_147859_h = minX;
		field_147855_j = minY;
		field_147851_l = minZ;
		field_147861_i = maxX;
		field_147857_k = maxY;
		field_147853_m = maxZ;
	}

	public void func_147775_a(Block b) {
		func_147782_a(b.func_149704_x(), b.func_149665_z(), b.func_149706_B(), b.func_149753_y(), b.func_149669_A(), b.func_149693_C());
	}

	/**
	 * Returns true without drawing, unlike the game, which tessellates the block's visible faces.
	 */
	public boolean func_147784_q(Block block, int x, int y, int z) {
		return true;
	}

	public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147761_c(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147798_e(Block block, double x, double y, double z, IIcon icon) {
	}

	public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {
	}
}
