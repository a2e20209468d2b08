/*
 * Right-clicking sends the player a packet built by makePacket(10, 2) from the server. The stack
 * is returned unchanged.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;
import com.valtafen.network.PacketHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemRadar extends Item
{
	public ItemRadar()
	{
		super();
		func_77625_d(1);
		func_77637_a(ValtaFen.tab);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// The EntityPlayerMP cast is only made on the server branch.
		if (!world.field_72995_K)
			PacketHandler.sendTo(PacketHandler.makePacket(10, 2), (EntityPlayerMP)entityplayer);

		return itemstack;
	}
}
