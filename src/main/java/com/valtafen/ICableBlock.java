package com.valtafen;

import net.minecraft.world.IBlockAccess;

/**
 * A cable block (fuse, det cord). The block renderer draws a link towards each neighbour that
 * shouldConnectTo accepts, and calls preWorldRender before drawing it in the world.
 */
public interface ICableBlock
{
	/**
	 * Asked with each neighbour's coordinates, once per side, every time the block is drawn.
	 */
	boolean shouldConnectTo(IBlockAccess blockAccess, int x, int y, int z);

	void preWorldRender();
}
