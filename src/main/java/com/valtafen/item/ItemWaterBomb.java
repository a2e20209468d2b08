/*
 * Right-clicking throws a water bomb entity from the player on the server and uses up one from the
 * stack of up to 64, unless the player is in creative mode.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityWaterBomb;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemWaterBomb extends Item
{
	public ItemWaterBomb()
	{
		super();
		func_77625_d(64);
		func_77637_a(ValtaFen.tab);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// The client returns early so that only the server spawns the entity.
		if (world.field_72995_K)
			return itemstack;

		world.func_72838_d(new EntityWaterBomb(world, entityplayer));

		if (!entityplayer.field_71075_bZ.field_75098_d)
			itemstack.field_77994_a--;

		return itemstack;
	}
}
