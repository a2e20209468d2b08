/*
 * Places a missile entity upright on top of a clicked block. The missile carries this item's
 * configured missile type, and one item is used up outside creative mode.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityMissile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemMissile extends Item
{
	/**
	 * Copied into every missile this item spawns; it stays 0 unless setMissileType is called.
	 */
	private int type;
	
	public ItemMissile()
	{
		super();
		func_77625_d(1);
		func_77637_a(ValtaFen.tab);
	}
	
	/**
	 * Returns this so the type can be set in the same expression that creates the item.
	 */
	public Item setMissileType(int type)
	{
		this.type = type;
		return this;
	}

	@Override
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (world.field_72995_K)
			return false;

		EntityMissile missile = new EntityMissile(world, x + 0.5F, y + 1.0F, z + 0.5F);
		// The type is set before the entity is spawned, so the missile carries it from its first
		// tick.
		missile.missileType = type;
		missile.field_70125_A += 90;

		world.func_72838_d(missile);
		
		if (!entityplayer.field_71075_bZ.field_75098_d)
			itemstack.field_77994_a--;

		return true;
	}
}
