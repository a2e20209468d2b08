package com.valtafen.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Primed tunnel explosive, drawn as a block with its block's side texture.
 */
@SideOnly(Side.CLIENT)
public class RenderTunnelExplosivePrimed extends RenderCube {
	public RenderTunnelExplosivePrimed() {
		// Same full-block size as the other primed blocks, from scale 2.
		super("textures/blocks/tunnelExplosiveSide.png", 2F, 2F, false);
	}
}
