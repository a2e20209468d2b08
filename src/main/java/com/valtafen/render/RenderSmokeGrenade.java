/*
 * Draws smoke grenade entities on the client as a cube model scaled to half size. grenadeType 0 to
 * 5 picks one of six textures. func_76986_a casts the entity and delegates to
 * renderEntitySmokeGrenade, which binds the texture and draws the model inside a pushed GL matrix.
 * func_110775_a maps the same types to textures and falls back to tex0.
 */
package com.valtafen.render;

import com.valtafen.entity.EntitySmokeGrenade;
import com.valtafen.model.ModelCube;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderSmokeGrenade extends Render {
	ModelCube model;
	private static final ResourceLocation tex0 = new ResourceLocation("valtafen", "textures/entity/whiteSmokeGrenade.png");
	private static final ResourceLocation tex1 = new ResourceLocation("valtafen", "textures/entity/blueSmokeGrenade.png");
	private static final ResourceLocation tex2 = new ResourceLocation("valtafen", "textures/entity/greenSmokeGrenade.png");
	private static final ResourceLocation tex3 = new ResourceLocation("valtafen", "textures/entity/redSmokeGrenade.png");
	private static final ResourceLocation tex4 = new ResourceLocation("valtafen", "textures/entity/yellowSmokeGrenade.png");
	private static final ResourceLocation tex5 = new ResourceLocation("valtafen", "textures/entity/blackSmokeGrenade.png");

	public RenderSmokeGrenade() {
		this.field_76989_e = 0.5F;
		this.model = new ModelCube();
	}

	public void renderEntitySmokeGrenade(EntitySmokeGrenade entitysmokegrenade, double x, double y, double z,
			float yaw, float partialTicks) {
		GL11.glPushMatrix();

		// When field_70154_o is an EntityPlayer the model is drawn 2 units lower.
		int yAdjust = (entitysmokegrenade.field_70154_o instanceof EntityPlayer) ? -2 : 0;

		// Translation comes before scaling, so the position stays in world units while only the
		// model shrinks.
		GL11.glTranslatef((float) x, (float) y + yAdjust, (float) z);
		GL11.glScalef(0.5F, 0.5F, 0.5F);

		// A grenadeType outside 0..5 binds nothing here, so the texture bound last is used.
		// func_110775_a returns tex0 in that case.
		if (entitysmokegrenade.grenadeType == 0)
		{
			this.func_110776_a(tex0);
		} else if (entitysmokegrenade.grenadeType == 1)
		{
			this.func_110776_a(tex1);
		} else if (entitysmokegrenade.grenadeType == 2)
		{
			this.func_110776_a(tex2);
		} else if (entitysmokegrenade.grenadeType == 3)
		{
			this.func_110776_a(tex3);
		} else if (entitysmokegrenade.grenadeType == 4)
		{
			this.func_110776_a(tex4);
		} else if (entitysmokegrenade.grenadeType == 5)
		{
			this.func_110776_a(tex5);
		} 
		// 0.0625 is the scale applied per model unit.
		this.model.func_78088_a(entitysmokegrenade, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);

		// Pops the matrix pushed at the start so the translation and scale don't affect later
		// drawing.
		GL11.glPopMatrix();
		
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entityIn) 
	{
    	EntitySmokeGrenade entity = (EntitySmokeGrenade)entityIn;
		if (entity.grenadeType == 0)
    		return tex0;
		else if (entity.grenadeType == 1)
    		return tex1;
		else if (entity.grenadeType == 2)
    		return tex2;
		else if (entity.grenadeType == 3)
    		return tex3;
		else if (entity.grenadeType == 4)
    		return tex4;
		else if (entity.grenadeType == 5)
    		return tex5;
		
		return tex0;
	}


	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		renderEntitySmokeGrenade((EntitySmokeGrenade) entity, x, y, z, yaw, partialTicks);
	}
}
