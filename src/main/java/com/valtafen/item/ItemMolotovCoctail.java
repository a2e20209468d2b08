/*
 * Throws the same EntityBomb used by the plain bomb item, but with its coctail flag set. It spawns
 * on the server only and uses up one item outside creative mode.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityBomb;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemMolotovCoctail extends Item
{
	public ItemMolotovCoctail()
	{
		super();
		func_77625_d(64);
		func_77637_a(ValtaFen.tab);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		if (world.field_72995_K)
			return itemstack;

		EntityBomb bomb = new EntityBomb(world, entityplayer);
		// This flag is the only thing that sets the thrown entity apart from a plain bomb.
		bomb.coctail = true;
		world.func_72838_d(bomb);

		if (!entityplayer.field_71075_bZ.field_75098_d)
			itemstack.field_77994_a--;

		return itemstack;
	}
}
