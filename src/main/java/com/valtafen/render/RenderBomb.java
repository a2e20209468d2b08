package com.valtafen.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Thrown bomb (also the fragmentation missile's payload), a quarter-block cube.
 */
@SideOnly(Side.CLIENT)
public class RenderBomb extends RenderCube {
	public RenderBomb() {
		super("textures/entity/bomb.png", 0.5F, 0.5F, false);
	}
}
