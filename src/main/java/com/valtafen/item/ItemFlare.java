/*
 * Right-clicking throws a flare entity from the player on the server and uses up one flare unless
 * the player is in creative mode.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityFlare;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemFlare extends Item
{
	public ItemFlare()
	{
		super();
		func_77637_a(ValtaFen.tab);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// The client returns without acting, so only one flare is spawned.
		if (world.field_72995_K)
			return itemstack;

		world.func_72838_d(new EntityFlare(world, entityplayer));

		if (!entityplayer.field_71075_bZ.field_75098_d)
			itemstack.field_77994_a--;

		return itemstack;
	}
}
