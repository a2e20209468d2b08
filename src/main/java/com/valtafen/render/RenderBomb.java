package com.valtafen.render;

import com.valtafen.entity.EntityBomb;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Thrown bomb (also the fragmentation missile's payload), a quarter-block cube; a thrown Molotov
 * cocktail is the same cube with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderBomb extends RenderCube {
	/**
	 * Chosen per entity from its coctail flag, which the client gets in the spawn data.
	 */
	private static final ResourceLocation COCTAIL = new ResourceLocation("valtafen", "textures/entity/molotovCoctail.png");

	public RenderBomb() {
		// 0.5 x 0.5 is a quarter of a block.
		super("textures/entity/bomb.png", 0.5F, 0.5F, false);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// Any entity other than an EntityBomb here throws ClassCastException.
		return ((EntityBomb) entity).coctail ? COCTAIL : super.func_110775_a(entity);
	}
}
