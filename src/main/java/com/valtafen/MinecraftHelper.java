package com.valtafen;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Short ways to the client's world, player and particle renderer, so ClientProxy needs no
 * Minecraft instance of its own.
 */
@SideOnly(Side.CLIENT)
public class MinecraftHelper {

	/**
	 * Null while no world is loaded; the same holds for getPlayer.
	 */
	public static World getWorld() {
		return Minecraft.func_71410_x().field_71441_e;
	}

	public static EntityPlayer getPlayer() {
		return Minecraft.func_71410_x().field_71439_g;
	}

	public static void addEffect(EntityFX effect) {
		// The particle renderer takes the effect over and ticks it from then on.
		Minecraft.func_71410_x().field_71452_i.func_78873_a(effect);
	}
}
