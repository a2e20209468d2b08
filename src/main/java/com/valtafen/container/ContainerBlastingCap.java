package com.valtafen.container;

import com.valtafen.tileentity.TileEntityBlastingCap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/**
 * The blasting cap's screen has buttons only, so this container has no slots. It only keeps the
 * screen open while the player stays near the cap.
 */
public class ContainerBlastingCap extends Container {
	private TileEntityBlastingCap tileEntity;

	public ContainerBlastingCap(TileEntityBlastingCap tileEntity) {
		this.tileEntity = tileEntity;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// Asked while the screen is open; false closes it, as when the player walks away.
		return tileEntity.isUseableByPlayer(player);
	}
}
