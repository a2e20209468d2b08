package com.valtafen.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Primed bundled C4, drawn as a block with its block's side texture.
 */
@SideOnly(Side.CLIENT)
public class RenderBundledC4Primed extends RenderCube {
	public RenderBundledC4Primed() {
		// Scale 2 on the half-block model: a full block each way.
		super("textures/blocks/bundledC4Side.png", 2F, 2F, false);
	}
}
