package com.valtafen.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Thrown water bomb, a quarter-block cube.
 */
@SideOnly(Side.CLIENT)
public class RenderWaterBomb extends RenderCube {
	public RenderWaterBomb() {
		// 0.5 x 0.5 is a quarter of a block.
		super("textures/entity/waterBomb.png", 0.5F, 0.5F, false);
	}
}
