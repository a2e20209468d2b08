/*
 * Throws a smoke grenade entity from the player on the server and uses up one grenade outside
 * creative mode. The colour type given to the constructor is passed on to every grenade thrown.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;
import com.valtafen.entity.EntitySmokeGrenade;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSmokeGrenade extends Item
{
	/**
	 * Set once in the constructor, so each colour needs its own item instance.
	 */
	public int grenadeType;
	
	public ItemSmokeGrenade(int colorType)
	{
		super();
		grenadeType = colorType;
		func_77625_d(64);
		func_77637_a(ValtaFen.tab);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		if (world.field_72995_K)
			return itemstack;

		// Hands grenadeType to the entity, which carries the colour from there.
		world.func_72838_d(new EntitySmokeGrenade(world, entityplayer, grenadeType));

		if (!entityplayer.field_71075_bZ.field_75098_d)
			itemstack.field_77994_a--;

		return itemstack;
	}
}
