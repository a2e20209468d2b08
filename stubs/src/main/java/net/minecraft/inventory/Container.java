// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

/** What a player has open on the server side of a GUI. */
public abstract class Container {
	public abstract boolean func_75145_c(EntityPlayer player);
}
