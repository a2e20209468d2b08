package com.valtafen;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

/**
 * Draws every block whose render type is ValtaFen.renderID: hidden mines not at all, cables as a
 * thin centre piece with arms to what they join, the rest as a cube at their own bounds.
 */
@SideOnly(Side.CLIENT)
public class RenderHelper implements ISimpleBlockRenderingHandler {
	// The six sides in Minecraft's order (-Y, +Y, -Z, +Z, -X, +X), as offsets and face normals.
	private static final int[][] SIDES = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
	// The cable's centre piece spans MIN to MAX on every axis.
	private static final double MIN = 0.375D;
	/**
	 * MIN + MAX = 1, so the centre piece is a cube 0.25 wide in the middle of the block.
	 */
	private static final double MAX = 0.625D;

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
		// Sets the item bounds, and makes the det cord pick its "Inv" icon, so it comes first.
		block.func_149683_g();
		renderer.func_147775_a(block);
		Tessellator tessellator = Tessellator.field_78398_a;
		// Centres the unit cube on the origin for the item view; the loop's end undoes it.
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		for (int side = 0; side < 6; side++) {
			IIcon icon = block.func_149691_a(side, metadata);
			// One draw per face, so each face gets its own normal.
			tessellator.func_78382_b();
			tessellator.func_78375_b(SIDES[side][0], SIDES[side][1], SIDES[side][2]);
			switch (side) {
			case 0: renderer.func_147768_a(block, 0D, 0D, 0D, icon); break;
			case 1: renderer.func_147806_b(block, 0D, 0D, 0D, icon); break;
			case 2: renderer.func_147761_c(block, 0D, 0D, 0D, icon); break;
			case 3: renderer.func_147734_d(block, 0D, 0D, 0D, icon); break;
			case 4: renderer.func_147798_e(block, 0D, 0D, 0D, icon); break;
			default: renderer.func_147764_f(block, 0D, 0D, 0D, icon);
			}
			tessellator.func_78381_a();
		}
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		// A hidden mine draws nothing, but it still triggers.
		if (block instanceof IHideableBlock && !((IHideableBlock) block).shouldRender(world, x, y, z)) {
			return false;
		}
		if (block instanceof ICableBlock) {
			ICableBlock cable = (ICableBlock) block;
			// The det cord's icon is swapped for the inventory, so the world one is picked first.
			cable.preWorldRender();
			renderer.func_147782_a(MIN, MIN, MIN, MAX, MAX, MAX);
			renderer.func_147784_q(block, x, y, z);
			for (int[] side : SIDES) {
				if (cable.shouldConnectTo(world, x + side[0], y + side[1], z + side[2])) {
					// For +X (offset 1) the arm spans x 0.625 to 1, with y and z 0.375 to 0.625;
					// for -X it spans x 0 to 0.375.
					renderer.func_147782_a(low(side[0]), low(side[1]), low(side[2]), high(side[0]), high(side[1]), high(side[2]));
					renderer.func_147784_q(block, x, y, z);
				}
			}
			// True, since the centre piece is always drawn.
			return true;
		}
		// Any other block is drawn as a cube at its own bounds, which may be smaller than a block.
		renderer.func_147775_a(block);
		return renderer.func_147784_q(block, x, y, z);
	}

	// An arm runs from the centre piece out to the block's edge on the side it points to.
	private static double low(int offset) {
		return offset < 0 ? 0D : offset > 0 ? MAX : MIN;
	}

	private static double high(int offset) {
		return offset > 0 ? 1D : offset < 0 ? MIN : MAX;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}

	@Override
	public int getRenderId() {
		return ValtaFen.renderID;
	}
}
