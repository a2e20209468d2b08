package com.valtafen.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * One 8x8x8 box centred on the entity's position, textured from 0,0. At the usual scale of 0.0625
 * it is half a block wide; the renderers scale it to the entity's size.
 */
@SideOnly(Side.CLIENT)
public class ModelCube extends ModelBase {
	private ModelRenderer cube;

	public ModelCube() {
		cube = new ModelRenderer(this, 0, 0);
		// From -4 to 4 on each axis, so the box is centred on the origin: 8 units times 0.0625 is
		// 0.5 block.
		cube.func_78789_a(-4F, -4F, -4F, 8, 8, 8);
		cube.func_78793_a(0F, 0F, 0F);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float scale) {
		// Only the scale is used; the model has no animation.
		cube.func_78785_a(scale);
	}
}
