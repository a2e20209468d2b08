/*
 * A plain item in the mod's tab whose only behaviour is a fixed tint colour.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemRocketFuel extends Item
{
	public ItemRocketFuel()
	{
		super();
		func_77637_a(ValtaFen.tab);
	}
	
	@Override
	public int func_82790_a(ItemStack itemstack, int renderPass)
    {
        return 2761250;
    }
}
