package com.valtafen.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * Anti-ballistic missile, drawn and turned like the missile.
 */
@SideOnly(Side.CLIENT)
public class RenderAntiBallisticMissile extends RenderCube {
	public RenderAntiBallisticMissile() {
		super("textures/entity/antiBallisticMissile.png", 2F, 7F, true);
	}
}
