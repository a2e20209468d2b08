package com.valtafen.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Missile, a 1 x 3.5 x 1 column like its box, turned by its yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderMissile extends RenderCube {
	public RenderMissile() {
		// 2 x 0.5 is 1 block wide; 7 x 0.5 is 3.5 long.
		super("textures/entity/missile.png", 2F, 7F, true);
	}
}
