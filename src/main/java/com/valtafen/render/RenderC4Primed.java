package com.valtafen.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Primed C4, drawn as a block with the C4 block's side texture.
 */
@SideOnly(Side.CLIENT)
public class RenderC4Primed extends RenderCube {
	public RenderC4Primed() {
		// 2 times the half-block model is one full block.
		super("textures/blocks/c4Side.png", 2F, 2F, false);
	}
}
