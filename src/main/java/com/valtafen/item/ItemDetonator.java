/*
 * Right-clicking sends the using player a packet built by makePacket(10, 0) from the server. The
 * item keeps no state and never changes the stack.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;
import com.valtafen.network.PacketHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemDetonator extends Item
{
	public ItemDetonator()
	{
		super();
		func_77625_d(1);
		func_77637_a(ValtaFen.tab);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// The cast to EntityPlayerMP is only reached on the server side, where the packet is sent.
		if (!world.field_72995_K)
			PacketHandler.sendTo(PacketHandler.makePacket(10, 0), (EntityPlayerMP)entityplayer);

		return itemstack;
	}
}
