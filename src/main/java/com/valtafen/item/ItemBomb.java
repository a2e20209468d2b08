/*
 * Right-clicking throws a bomb entity from the player on the server. One bomb is taken from the
 * stack, which holds up to 64, unless the player is in creative mode.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityBomb;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemBomb extends Item
{
	public ItemBomb()
	{
		super();
		func_77625_d(64);
		func_77637_a(ValtaFen.tab);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// The client returns early so that only the server spawns the bomb.
		if (world.field_72995_K)
			return itemstack;

		world.func_72838_d(new EntityBomb(world, entityplayer));

		if (!entityplayer.field_71075_bZ.field_75098_d)
			itemstack.field_77994_a--;

		return itemstack;
	}
}
