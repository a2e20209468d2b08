/*
 * Right-clicking sends the player a packet built by makePacket(10, 1) from the server. The stack
 * also gets a fixed tint colour.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;
import com.valtafen.network.PacketHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemGuide extends Item
{
	public ItemGuide()
	{
		super();
		func_77625_d(1);
		func_77637_a(ValtaFen.tab);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// The second argument is 1 here, where the detonator sends 0 and the radar sends 2 with
		// the same first argument.
		if (!world.field_72995_K)
			PacketHandler.sendTo(PacketHandler.makePacket(10, 1), (EntityPlayerMP)entityplayer);

		return itemstack;
	}
	
	/**
	 * Returns the same tint for every stack and render pass.
	 */
	@Override
	public int func_82790_a(ItemStack itemstack, int renderPass)
    {
        return 8947967;
    }
}
