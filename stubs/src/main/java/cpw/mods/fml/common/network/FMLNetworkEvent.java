// Stand-in for Forge (FML) 1.7.10, written for this mod.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import net.minecraft.network.INetHandler;

public class FMLNetworkEvent extends Event {
	public final FMLProxyPacket packet;

	FMLNetworkEvent(FMLProxyPacket packet) {
		this.packet = packet;
	}

	public static class ServerCustomPacketEvent extends FMLNetworkEvent {
		// The sending player's NetHandlerPlayServer.
		public final INetHandler handler;

		ServerCustomPacketEvent(INetHandler handler, FMLProxyPacket packet) {
			super(packet);
			this.handler = handler;
		}
	}

	/**
	 * Unlike FML's, this client event has no handler field; only the packet is set.
	 */
	public static class ClientCustomPacketEvent extends FMLNetworkEvent {
		ClientCustomPacketEvent(FMLProxyPacket packet) {
			super(packet);
		}
	}
}
