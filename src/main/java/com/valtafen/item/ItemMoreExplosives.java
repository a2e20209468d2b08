/*
 * A plain item with no behaviour of its own, only placed in the mod's creative tab.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;

import net.minecraft.item.Item;

public class ItemMoreExplosives extends Item
{
	public ItemMoreExplosives()
	{
		super();
		func_77637_a(ValtaFen.tab);
	}
}
