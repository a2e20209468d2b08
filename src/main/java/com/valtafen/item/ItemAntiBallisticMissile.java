/*
 * Places an anti-ballistic missile entity upright on top of a clicked block. One item is used up
 * unless the player is in creative mode.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityAntiBallisticMissile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemAntiBallisticMissile extends Item
{
	public ItemAntiBallisticMissile()
	{
		super();
		func_77625_d(1);
		func_77637_a(ValtaFen.tab);
	}

	@Override
	public boolean func_77648_a(ItemStack itemstack, EntityPlayer entityplayer, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Only the server spawns the entity; the client returns false without spawning it.
		if (world.field_72995_K)
			return false;

		// Centres the missile on the block above the one clicked; for example, clicking (10, 64,
		// -3) spawns it at (10.5, 65, -2.5).
		EntityAntiBallisticMissile missile = new EntityAntiBallisticMissile(world, x + 0.5F, y + 1.0F, z + 0.5F);
		// Adds 90 to the pitch so the missile stands pointing up instead of lying flat.
		missile.field_70125_A += 90;

		world.func_72838_d(missile);
		
		if (!entityplayer.field_71075_bZ.field_75098_d)
			itemstack.field_77994_a--;

		return true;
	}
}
