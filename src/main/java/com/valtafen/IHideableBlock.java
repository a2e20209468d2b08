package com.valtafen;

import net.minecraft.world.IBlockAccess;

/**
 * A block that can be hidden (the mines). The block renderer skips it when shouldRender is false.
 */
public interface IHideableBlock
{
	/**
	 * Asked with the block's own coordinates; false draws nothing there.
	 */
	boolean shouldRender(IBlockAccess blockAccess, int x, int y, int z);
}
