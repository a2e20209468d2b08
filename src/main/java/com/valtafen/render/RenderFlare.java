package com.valtafen.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Flare, a cube the size of its 0.5 box.
 */
@SideOnly(Side.CLIENT)
public class RenderFlare extends RenderCube {
	public RenderFlare() {
		// 1 x 0.5 gives the 0.5 block box.
		super("textures/entity/flare.png", 1F, 1F, false);
	}
}
