/*
 * A held item that afflicts its carrier. On each server-side inventory update it applies three
 * status effects to a non-creative player. A static flag shared by all instances controls whether
 * stacks render with the glint.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemUranium extends Item
{
	protected Random random = new Random();
	/**
	 * Static, so setEffect switches the glint for every uranium stack at once.
	 */
	protected static boolean effect = true;

	public ItemUranium()
	{
		super();
		func_77637_a(ValtaFen.tab);
	}
	
	public static void setEffect(boolean hasEffect)
	{
		effect = hasEffect;
	}
	
	@Override
	public boolean func_77636_d(ItemStack itemstack)
	{
		return effect;
	}

	/**
	 * Called for items in an entity's inventory. Because the effects last 100 ticks and are
	 * reapplied on each call, they stay active while the item is carried.
	 */
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected)
	{
		if (world.field_72995_K)
			return;

		// Only players are affected.
		if (!(entity instanceof EntityPlayer))
			return;

		EntityPlayer entityplayer = (EntityPlayer) entity;

		if (entityplayer.field_71075_bZ.field_75098_d)
			return;

		// Each effect lasts 100 ticks (5 seconds); the amplifiers are 1, 3 and 3, i.e. levels II,
		// IV and IV.
		entityplayer.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 100, 1));
		entityplayer.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H, 100, 3));
		entityplayer.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 100, 3));
	}
}
