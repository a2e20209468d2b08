package com.valtafen.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Primed lava bomb, drawn as a block with its block's side texture.
 */
@SideOnly(Side.CLIENT)
public class RenderLavaBombPrimed extends RenderCube {
	public RenderLavaBombPrimed() {
		// Scale 2: one block each way, like a placed block.
		super("textures/blocks/lavaBombSide.png", 2F, 2F, false);
	}
}
