package com.valtafen.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Primed nuclear explosive, drawn as a block with its block's side texture.
 */
@SideOnly(Side.CLIENT)
public class RenderNuclearExplosivePrimed extends RenderCube {
	public RenderNuclearExplosivePrimed() {
		// Scale 2 on the half-block model makes it a full block.
		super("textures/blocks/nuclearExplosiveSide.png", 2F, 2F, false);
	}
}
