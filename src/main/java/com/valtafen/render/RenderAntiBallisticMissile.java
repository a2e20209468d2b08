package com.valtafen.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Anti-ballistic missile, drawn and turned like the missile, at its 1 by 2 box.
 */
@SideOnly(Side.CLIENT)
public class RenderAntiBallisticMissile extends RenderCube {
	public RenderAntiBallisticMissile() {
		// Width 2 x 0.5 is 1 block and length 4 x 0.5 is 2 blocks.
		super("textures/entity/antiBallisticMissile.png", 2F, 4F, true);
	}
}
