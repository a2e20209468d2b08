// Stand-in for Forge (FML) 1.7.10, written for this mod.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

// In-process delivery, as in single player: the one client is Minecraft's player, which is also
// the integrated server's player. Delivery is immediate and each one reads its own copy.
public class FMLEventChannel {
	private final String name;
	private final EventBus bus = new EventBus();

	FMLEventChannel(String name) {
		this.name = name;
	}

	public void register(Object listener) {
		bus.register(listener);
	}

	public void sendToServer(FMLProxyPacket packet) {
		EntityPlayerMP player = (EntityPlayerMP) Minecraft.func_71410_x().field_71439_g;
		bus.post(new FMLNetworkEvent.ServerCustomPacketEvent(new NetHandlerPlayServer(player), copy(packet)));
	}

	public void sendTo(FMLProxyPacket packet, EntityPlayerMP player) {
		// A packet sent to any player other than the local one is dropped here, while Forge sends
		// it to that player.
		if (player == Minecraft.func_71410_x().field_71439_g) {
			bus.post(new FMLNetworkEvent.ClientCustomPacketEvent(copy(packet)));
		}
	}

	public void sendToAllAround(FMLProxyPacket packet, NetworkRegistry.TargetPoint point) {
		EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
		if (p == null || p.field_70170_p.field_73011_w.field_76574_g != point.dimension) {
			return;
		}
		double dx = p.field_70165_t - point.x, dy = p.field_70163_u - point.y, dz = p.field_70161_v - point.z;
		if (dx * dx + dy * dy + dz * dz < point.range * point.range) {
			bus.post(new FMLNetworkEvent.ClientCustomPacketEvent(copy(packet)));
		}
	}

	private FMLProxyPacket copy(FMLProxyPacket packet) {
		return new FMLProxyPacket(Unpooled.copiedBuffer(packet.payload()), name);
	}
}
