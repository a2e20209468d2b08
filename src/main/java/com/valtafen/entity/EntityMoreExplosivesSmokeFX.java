/*
 * A client-only smoke particle whose three colour fields start at zero and can be set one at a
 * time or all together, with its lifetime set through field_70547_e and an optional fixed
 * brightness.
 */
package com.valtafen.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntitySmokeFX;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class EntityMoreExplosivesSmokeFX extends EntitySmokeFX {

	private int light;
	private boolean useLight;

	public EntityMoreExplosivesSmokeFX(World world, double x, double y, double z, double velX, double velY, double velZ, float sizeMult)
	{
		// The three colour fields are zeroed after the superclass constructor, replacing whatever
		// values it gave them.
		super(world, x, y, z, velX, velY, velZ, sizeMult);
		this.field_70553_i = 0.0F;
		this.field_70551_j = 0.0F;
		this.field_70552_h = 0.0F;
	}

	public void setBlue(float blue) {
		this.field_70551_j = blue;
	}

	public void setGreen(float green)
	{
		this.field_70553_i = green;
	}

	public void setRed(float red)
	{
		this.field_70552_h = red;
	}

	public void setAll(float all)
	{
		this.field_70553_i = all;
		this.field_70551_j = all;
		this.field_70552_h = this.field_70553_i;
	}

	public void setLife(int life)
	{
		this.field_70547_e = life;
	}

	public void setLight(int light)
	{
		// Once set, useLight stays true; nothing here clears it.
		this.light = light;
		this.useLight = true;
	}

	/**
	 * Until setLight is called, this uses the parent's value at partial tick 0. After that, it
	 * uses the stored light regardless of partialTicks.
	 */
	public int func_70070_b(float partialTicks)
	{
		if (!this.useLight) {
			return super.func_70070_b(0.0F);
		}
		return this.light;
	}

}
