package com.valtafen;

import com.valtafen.container.ContainerBlastingCap;
import com.valtafen.container.ContainerTimeBomb;
import com.valtafen.entity.EntityAntiBallisticMissile;
import com.valtafen.entity.EntityMissile;
import com.valtafen.entity.EntitySmokeGrenade;
import com.valtafen.tileentity.TileEntityBlastingCap;
import com.valtafen.tileentity.TileEntityTimeBomb;

import cpw.mods.fml.common.network.IGuiHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The server side. A server has no renderers, screens or particles, so everything ClientProxy
 * overrides does nothing here; only the containers for GUI ids 0 and 1 are made.
 */
public class CommonProxy implements IGuiHandler {

	/**
	 * ClientProxy overrides these hooks. Here they stay empty, so shared code can call them
	 * through ValtaFen.proxy on either side without checking which side it is on.
	 */
	public void registerRenderInformation() {}

	public void displayMissileGui(EntityPlayer player, EntityMissile missile) {}

	public void spawnFuseSparks(World world, double x, double y, double z) {}

	public void spawnMissileTrail(EntityMissile missile) {}

	public void spawnABMTrail(EntityAntiBallisticMissile missile) {}

	public void spawnSmokeGrenadeParticles(EntitySmokeGrenade grenade) {}

	public void handleClientPacket(ByteBuf buf) {}

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// FML opens the client screen only when this gives a container.
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		// Both the id and the tile entity's type must match. A wrong id, or a missing or replaced
		// block, gives null and no screen opens.
		if (id == 0 && tileEntity instanceof TileEntityBlastingCap) {
			return new ContainerBlastingCap((TileEntityBlastingCap) tileEntity);
		} else if (id == 1 && tileEntity instanceof TileEntityTimeBomb) {
			return new ContainerTimeBomb((TileEntityTimeBomb) tileEntity);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// The server never builds screens.
		return null;
	}
}
