/*
 * A single-stack defuser with 255 durability; its wear is applied from outside through the static
 * onItemUsed, which damages the given stack by one point.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemDefuser extends Item
{
	public ItemDefuser()
	{
		super();
		func_77625_d(1);
		func_77656_e(255);
		func_77637_a(ValtaFen.tab);
	}

	public static void onItemUsed(ItemStack itemstack, EntityLivingBase entityliving)
	{
		itemstack.func_77972_a(1, entityliving);
	}
}
