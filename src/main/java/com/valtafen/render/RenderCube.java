package com.valtafen.render;

import com.valtafen.model.ModelCube;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws an entity as one textured ModelCube, stretched to the entity's width and length. The
 * ModelCube is half a block wide, so a scale of 2 makes a full block. Turned cubes (the missiles)
 * stand on the entity's position and point along its yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public abstract class RenderCube extends Render {
	private ModelCube model = new ModelCube();
	private ResourceLocation tex;
	private float width;
	private float length;
	private boolean turned;

	protected RenderCube(String texture, float width, float length, boolean turned) {
		this.tex = new ResourceLocation("valtafen", texture);
		this.width = width;
		this.length = length;
		this.turned = turned;
		// A quarter of the width: 0.5 for a block-sized cube.
		this.field_76989_e = width / 4F;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		if (turned) {
			// The missiles keep their pitch as the angle above the horizontal (90 standing up, as
			// placed) and their yaw as atan2(motionX, motionZ), so tilting the upright model by
			// 90 - pitch towards +Z and then turning it by the yaw points it along its flight.
			GL11.glRotatef(entity.field_70177_z, 0F, 1F, 0F);
			GL11.glRotatef(90F - entity.field_70125_A, 1F, 0F, 0F);
			// A missile's position is its base, so the model is lifted by half its length.
			GL11.glTranslatef(0F, length / 4F, 0F);
		}
		// After the turn, so length runs along the model's own up axis.
		GL11.glScalef(width, length, width);
		func_110776_a(func_110775_a(entity));
		// 0.0625 is 1/16: one model unit per pixel.
		model.func_78088_a(entity, 0F, 0F, 0F, 0F, 0F, 0.0625F);
		// Matches the push above, so none of these transforms reach the next thing drawn.
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return tex;
	}
}
