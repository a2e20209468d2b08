package com.valtafen.container;

import com.valtafen.tileentity.TileEntityTimeBomb;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/**
 * The time bomb's screen has buttons and a countdown only, so this container has no slots. It only
 * keeps the screen open while the player stays near the bomb.
 */
public class ContainerTimeBomb extends Container {
	private TileEntityTimeBomb tileEntity;

	public ContainerTimeBomb(TileEntityTimeBomb tileEntity) {
		this.tileEntity = tileEntity;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// Asked while the screen is open; false closes it, as when the player walks away.
		return tileEntity.isUseableByPlayer(player);
	}
}
