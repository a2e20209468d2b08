/*
 * Carries the mod's custom packets over one event-driven channel: makePacket writes an id byte
 * followed by typed values, and the send helpers route the result to the server, to one player or
 * to players within a range. A packet arriving at the server is copied into a byte array, its id
 * byte read, and handleServer reads the fields back in the order they were written. Client packets
 * go to the proxy instead. init must run before any send, because CHANNEL is null until then.
 * handleServer handles ids 0, 1, 3 and 5, and its replies use ids 2, 4 and 6.
 */
package com.valtafen.network;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;
import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityMissile;
import com.valtafen.tileentity.TileEntityBlastingCap;
import com.valtafen.tileentity.TileEntityTimeBomb;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class PacketHandler {
	public static final String CHANNEL_NAME = "ModExplosives";
	public static FMLEventChannel CHANNEL;

	public static void init() {

		// Registering an instance lets the channel deliver its packets to this class's
		// @SubscribeEvent methods.
		CHANNEL = NetworkRegistry.INSTANCE.newEventDrivenChannel(CHANNEL_NAME);
		CHANNEL.register(new PacketHandler());
	}

	/**
	 * Each argument's runtime type chooses its encoding, and a type not listed (Short, Character)
	 * is skipped without error. For example, makePacket(2, x, y, z, freq) gives 1 + 4*4 = 17
	 * bytes. On any exception it returns null, and the send helpers drop a null packet.
	 */
	public static FMLProxyPacket makePacket(int id, Object... data)
	{
		try
		{
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(baos);
			// writeByte keeps only the low 8 bits of id.
			dos.writeByte(id);
			for (Object obj : data) {
				if (obj instanceof Integer)
					dos.writeInt((Integer)obj);
				else if (obj instanceof Float)
					dos.writeFloat((Float)obj);
				else if (obj instanceof Double)
					dos.writeDouble((Double)obj);
				else if (obj instanceof Byte)
					dos.writeByte((Byte)obj);
				else if (obj instanceof String)
					dos.writeUTF((String)obj);
				else if (obj instanceof Boolean)
					dos.writeBoolean((Boolean)obj);
				else if (obj instanceof Long)
					dos.writeLong((Long)obj);
			}
			dos.close();
			return new FMLProxyPacket(Unpooled.wrappedBuffer(baos.toByteArray()), PacketHandler.CHANNEL_NAME);
		}catch (Exception e) { e.printStackTrace(); }
		return null;
	}

	public static void sendToServer(FMLProxyPacket packet)
	{
		if (packet != null)
			CHANNEL.sendToServer(packet);
	}

	public static void sendTo(FMLProxyPacket packet, EntityPlayerMP player)
	{
		if (packet != null)
			CHANNEL.sendTo(packet, player);
	}

	public static void sendToAllAround(FMLProxyPacket packet, World world,
			double x, double y, double z, double range)
	{
		// TargetPoint takes a dimension id first, here read from
		// world.field_73011_w.field_76574_g.
		if (packet != null)
			CHANNEL.sendToAllAround(packet, new NetworkRegistry.TargetPoint(world.field_73011_w.field_76574_g, x, y, z, range));
	}
	

	@SubscribeEvent
	public void onServerPacket(FMLNetworkEvent.ServerCustomPacketEvent event) {
		// The cast assumes the server-side handler is a NetHandlerPlayServer.
		EntityPlayerMP player = ((NetHandlerPlayServer)event.handler).field_147369_b;
		this.handle(event.packet.payload(), player);
	}

	@SubscribeEvent
	public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) {
		ValtaFen.proxy.handleClientPacket(event.packet.payload());
	}

	private void handle(ByteBuf buf, EntityPlayerMP player) {
		try {
			// Copies the readable bytes so Guava's ByteArrayDataInput can read them.
			byte[] bytes = new byte[buf.readableBytes()];
			buf.readBytes(bytes);

			ByteArrayDataInput data = ByteStreams.newDataInput(bytes);
			byte id = data.readByte();

				this.handleServer(id, data, player);
		} catch (Exception e) {
			// A packet shorter than its id expects makes a read throw, so the packet is dropped
			// here after a stack trace.
			e.printStackTrace();
		}
	}

	private void handleServer(byte id, ByteArrayDataInput data,
			EntityPlayerMP player)
	{
		if (id == 0) {
			int frequency = data.readInt();
			// Only a player holding the detonator, whose screen sends this, sets the caps off.
			ItemStack held = player.func_71045_bC();
			if (held == null || held.func_77973_b() != ValtaFen.itemExplosivesRemote) {
				return;
			}
			ValtaFen.detonateAllBlastingCaps(player.field_70170_p, frequency);
		} else if (id == 1) {
			int x = data.readInt();
			int y = data.readInt();
			int z = data.readInt();
			// Clamps the frequency to 0..9999999, so -5 becomes 0 and 12345678 becomes 9999999.
			int frequency = Math.max(Math.min(data.readInt(), 9999999), 0);
			TileEntity tileEntity = player.field_70170_p.func_147438_o(x, y, z);
			if (!(tileEntity instanceof TileEntityBlastingCap)) {
				return;
			}
			((TileEntityBlastingCap)tileEntity).frequency = frequency;
			// Sends the clamped value back as id 2 to players within 10 blocks of the cap.
			sendToAllAround(makePacket(2, x, y, z, ((TileEntityBlastingCap)tileEntity).frequency), player.field_70170_p, x, y, z, 10.0D);
		}
		else if (id == 3) {
			int x = data.readInt();
			int y = data.readInt();
			int z = data.readInt();
			// The value is a multiplier on the bomb's current delay (see setIsTiming), and only 0
			// to 30 passes the check below.
			double delay = data.readDouble();
			TileEntity tileEntity = player.field_70170_p.func_147438_o(x, y, z);
			if (!(tileEntity instanceof TileEntityTimeBomb)) {
				return;
			}
			TileEntityTimeBomb bomb = (TileEntityTimeBomb)tileEntity;
			// A bomb that is already counting can't be given a new delay.
			if (bomb.timing) {
				return;
			}
			if ((delay < 0.0D) || (delay > 30.0D)) {
				return;
			}
			bomb.setIsTiming(delay);
			// Field order is int, int, int, int delay, int fuse, boolean timing, and the client
			// reader must match it.
			sendToAllAround(makePacket(4, x, y, z, bomb.delay, bomb.fuse, bomb.timing), player.field_70170_p, x, y, z, 10.0D);
		} else if (id == 5) {
			int entityID = data.readInt();
			int x = data.readInt();
			int z = data.readInt();
			Entity entity = player.field_70170_p.func_73045_a(entityID);
			if ((entity == null) || (!(entity instanceof EntityMissile))) {
				return;
			}
			EntityMissile missile = (EntityMissile)entity;
			// The screen is opened by a right click on the missile, so its player stands beside it.
			if (missile.flying || player.func_70092_e(missile.field_70165_t, missile.field_70163_u, missile.field_70161_v) > 64.0D) {
				return;
			}
			missile.launch(x, z);
			// launch refuses a target out of range; only a missile that took off is reported.
			if (!missile.flying) {
				return;
			}
			// Every EntityPlayerMP in the missile's world gets id 6 with the entity id, however
			// far away it is.
			for (int i = 0; i < player.field_70170_p.field_73010_i.size(); i++) {
				EntityPlayer aPlayer = (EntityPlayer)player.field_70170_p.field_73010_i.get(i);
				if ((aPlayer instanceof EntityPlayerMP)) {
					sendTo(makePacket(6, entityID), (EntityPlayerMP)aPlayer);
				}
			}
		}
	}
}
