/*
 * Supplies the client side of the proxy. It registers entity renderers, builds GUI screens for
 * tile entities by id, spawns particle effects for fuses, missiles and smoke grenades, and turns
 * incoming packets into changes in the client world. handleClientPacket reads a leading id byte,
 * then a fixed field layout for that id. Where a case looks up a tile entity by position or an
 * entity by id, it skips the change when the lookup finds nothing suitable.
 */
package com.valtafen;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;
import com.valtafen.entity.EntityAntiBallisticMissile;
import com.valtafen.entity.EntityBomb;
import com.valtafen.entity.EntityBundledC4Primed;
import com.valtafen.entity.EntityC4ExplosivePrimed;
import com.valtafen.entity.EntityFlare;
import com.valtafen.entity.EntityLavaExplosivePrimed;
import com.valtafen.entity.EntityMissile;
import com.valtafen.entity.EntityMoreExplosivesSmokeFX;
import com.valtafen.entity.EntityNuclearExplosivePrimed;
import com.valtafen.entity.EntitySmokeGrenade;
import com.valtafen.entity.EntityTunnelExplosivePrimed;
import com.valtafen.entity.EntityWaterBomb;
import com.valtafen.gui.GuiBlastingCap;
import com.valtafen.gui.GuiMissile;
import com.valtafen.gui.GuiTimeBomb;
import com.valtafen.render.RenderAntiBallisticMissile;
import com.valtafen.render.RenderBomb;
import com.valtafen.render.RenderBundledC4Primed;
import com.valtafen.render.RenderC4Primed;
import com.valtafen.render.RenderFlare;
import com.valtafen.render.RenderLavaBombPrimed;
import com.valtafen.render.RenderMissile;
import com.valtafen.render.RenderNuclearExplosivePrimed;
import com.valtafen.render.RenderSmokeGrenade;
import com.valtafen.render.RenderTunnelExplosivePrimed;
import com.valtafen.render.RenderWaterBomb;
import com.valtafen.tileentity.TileEntityBlastingCap;
import com.valtafen.tileentity.TileEntityFuse;
import com.valtafen.tileentity.TileEntityTimeBomb;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityLavaFX;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class ClientProxy extends CommonProxy {

	@Override
	public void registerRenderInformation() {
		// Registering this object is what lets the FML bus deliver client ticks to onClientTick.
		FMLCommonHandler.instance().bus().register(this);

		ValtaFen.renderID = RenderingRegistry.getNextAvailableRenderId();
		RenderingRegistry.registerBlockHandler(new RenderHelper());
		RenderingRegistry.registerEntityRenderingHandler(EntityC4ExplosivePrimed.class,
				new RenderC4Primed());
		RenderingRegistry.registerEntityRenderingHandler(EntityNuclearExplosivePrimed.class,
				new RenderNuclearExplosivePrimed());
		RenderingRegistry.registerEntityRenderingHandler(EntityLavaExplosivePrimed.class,
				new RenderLavaBombPrimed());
		RenderingRegistry.registerEntityRenderingHandler(EntityBundledC4Primed.class,
				new RenderBundledC4Primed());
		RenderingRegistry.registerEntityRenderingHandler(EntityTunnelExplosivePrimed.class,
				new RenderTunnelExplosivePrimed());
		RenderingRegistry.registerEntityRenderingHandler(EntityBomb.class, new RenderBomb());
		RenderingRegistry.registerEntityRenderingHandler(EntityWaterBomb.class, new RenderWaterBomb());
		RenderingRegistry.registerEntityRenderingHandler(EntitySmokeGrenade.class,
				new RenderSmokeGrenade());
		RenderingRegistry.registerEntityRenderingHandler(EntityFlare.class, new RenderFlare());
		RenderingRegistry.registerEntityRenderingHandler(EntityMissile.class, new RenderMissile());
		RenderingRegistry.registerEntityRenderingHandler(EntityAntiBallisticMissile.class,
				new RenderAntiBallisticMissile());
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		// Returns null when no tile entity is at the position or the id is neither 0 nor 1, so no
		// screen opens. The casts assume the tile entity matches the id: id 0 needs a
		// TileEntityBlastingCap and id 1 a TileEntityTimeBomb, and any other type throws a
		// ClassCastException.
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (tileEntity == null) {
			return null;
		}
		if (id == 0) {
			return new GuiBlastingCap(player, (TileEntityBlastingCap) tileEntity);
		} else if (id == 1) {
			return new GuiTimeBomb(player, (TileEntityTimeBomb) tileEntity);
		} else {
			return null;
		}
	}

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		// Client tick events fire once with phase START and once with END in each tick. Filtering
		// on START makes onTickInGame run once per tick.
		if (event.phase == TickEvent.Phase.START) {
			ValtaFen.instance.onTickInGame();
		}
	}

	@Override
	public void displayMissileGui(EntityPlayer player, EntityMissile missile) {
		// The missile screen is built with the player's own world and the running Minecraft client
		// instance.
		new GuiWrapper().displayGui(player, new GuiMissile(player.field_70170_p, Minecraft.func_71410_x(), missile));
	}
	
	@Override
	public void spawnFuseSparks(World world, double x, double y, double z) {
		// Each call makes three sparks, and each velocity component is drawn from -0.125 up to
		// 0.125.
		for (int i = 0; i < 3; i++) {
			EntityLavaFX spark = new EntityLavaFX(world, x, y, z);
			spark.field_70159_w = (Math.random() - 0.5) / 4.0;
			spark.field_70181_x = (Math.random() - 0.5) / 4.0;
			spark.field_70179_y = (Math.random() - 0.5) / 4.0;
			MinecraftHelper.addEffect(spark);
		}
	}

	@Override
	public void spawnMissileTrail(EntityMissile missile) {
		// Makes 50 puffs at the missile's position. Each velocity component is (nextInt(200) -
		// 100) / 600, so it falls between about -0.167 and 0.165; setAll takes a random 0 to 0.3.
		for (int iterator = 0; iterator < 50; ++iterator) {
			EntityMoreExplosivesSmokeFX fx;
			fx = new EntityMoreExplosivesSmokeFX(missile.field_70170_p, missile.field_70165_t,
					missile.field_70163_u, missile.field_70161_v, (missile.field_70170_p.field_73012_v
							.nextInt(200) - 100.0F) / 600.0F, (missile.field_70170_p.field_73012_v
									.nextInt(200) - 100.0F) / 600.0F, (missile.field_70170_p.field_73012_v
											.nextInt(200) - 100.0F) / 600.0F, 10.0F);
			fx.setLife(120);
			fx.field_70155_l = 8.0D;
			fx.setAll((float) (Math.random() * 0.3F));
			MinecraftHelper.addEffect(fx);
		}
	}

	@Override
	public void spawnABMTrail(EntityAntiBallisticMissile missile) {
		// Makes the same trail as spawnMissileTrail, taken from this missile's position and world.
		for (int iterator = 0; iterator < 50; ++iterator) {
			EntityMoreExplosivesSmokeFX fx;
			fx = new EntityMoreExplosivesSmokeFX(missile.field_70170_p, missile.field_70165_t,
					missile.field_70163_u, missile.field_70161_v, (missile.field_70170_p.field_73012_v
							.nextInt(200) - 100.0F) / 600.0F, (missile.field_70170_p.field_73012_v
									.nextInt(200) - 100.0F) / 600.0F, (missile.field_70170_p.field_73012_v
											.nextInt(200) - 100.0F) / 600.0F, 10.0F);
			fx.setLife(120);
			fx.field_70155_l = 8.0D;
			fx.setAll((float) (Math.random() * 0.3F));
			MinecraftHelper.addEffect(fx);
		}
	}

	@Override
	public void spawnSmokeGrenadeParticles(EntitySmokeGrenade grenade) {
		for (int i = 0; i < 100; i++) {
			double particleX;
			double particleY;
			double particleZ;
			// With fuse at 180 or more, the spread is 230 - fuse. At fuse 200 the spread is 30, so
			// X and Z get 0 to 6 minus 3 (integer division), which is -3 to 3, and Y gets 0 to 6
			// upward. At fuse 180 the spread is 50, which gives -5 to 5, the same as the else
			// branch, so the two branches meet there.
			if (grenade.fuse >= 180) {
				particleX = grenade.field_70165_t + Math.random() * (50 - (grenade.fuse - 180)) / 5.0
						- (50 - (grenade.fuse - 180)) / 10;
				particleY = grenade.field_70163_u + Math.random() * (50 - (grenade.fuse - 180)) / 5.0;
				particleZ = grenade.field_70161_v + Math.random() * (50 - (grenade.fuse - 180)) / 5.0
						- (50 - (grenade.fuse - 180)) / 10;
			} else {
				particleX = grenade.field_70165_t + Math.random() * 50.0 / 5.0 - 5.0;
				particleY = grenade.field_70163_u + Math.random() * 50.0 / 5.0;
				particleZ = grenade.field_70161_v + Math.random() * 50.0 / 5.0 - 5.0;
			}
			int yAdjust = 0;
			// When grenade.field_70154_o is an EntityPlayer, the cloud is spawned 4 blocks lower.
			if (grenade.field_70154_o instanceof EntityPlayer) {
				yAdjust = -4;
			}

			EntityMoreExplosivesSmokeFX entity = new EntityMoreExplosivesSmokeFX(grenade.field_70170_p,
					particleX, particleY + yAdjust, particleZ, 0.0D, 0.0D, 0.0D, 4.0F);
			entity.field_70155_l = 8.0D;

			// The ifs are not chained with else, but only one can match a single grenadeType.
			// Types 0 and 5 use setAll, types 1 to 3 set one channel, type 4 sets red and green to
			// the same value, and any other type sets no colour here.
			if (grenade.grenadeType == 0) {
				entity.setAll(0.5F + (float) (Math.random() / 2.0D));
			} if (grenade.grenadeType == 1) {
				entity.setBlue(0.5F + (float) (Math.random() / 2.0D));
			} if (grenade.grenadeType == 2) {
				entity.setGreen(0.3F + (float) (Math.random() / 2.0D));
			} if (grenade.grenadeType == 3) {
				entity.setRed(0.5F + (float) (Math.random() / 2.0D));
			} if (grenade.grenadeType == 4) {
				float rg = 0.5F + (float) (Math.random() / 2.0D);

				entity.setRed(rg);
				entity.setGreen(rg);
			} if (grenade.grenadeType == 5) {
				entity.setAll((float) (Math.random() * 0.3F));
			}
			MinecraftHelper.addEffect(entity);
		}
	}

	@Override
	public void handleClientPacket(ByteBuf buf) {
		try {
			// Copies every readable byte out of the Netty buffer, which consumes them, and reads
			// them with Guava's ByteArrayDataInput. The first byte picks the case.
			byte[] bytes = new byte[buf.readableBytes()];
			buf.readBytes(bytes);

			ByteArrayDataInput data = ByteStreams.newDataInput(bytes);
			byte id = data.readByte();
			switch (id) {
			case 2: { // set frequency
				int x = data.readInt();
				int y = data.readInt();
				int z = data.readInt();
				// The frequency is clamped to 0 through 9999999 before it is stored. For example,
				// -5 becomes 0 and 12345678 becomes 9999999.
				int frequency = Math.max(Math.min(data.readInt(), 9999999), 0);

				TileEntity tileEntity = MinecraftHelper.getWorld().func_147438_o(x, y, z);
				if (tileEntity instanceof TileEntityBlastingCap) {
					((TileEntityBlastingCap) tileEntity).frequency = frequency;
				}
				break;
			}
			case 4: { // set time
				int x = data.readInt();
				int y = data.readInt();
				int z = data.readInt();
				// The fields are read in the order x, y, z, delay, fuse, timing, so the sender has
				// to write them in that order.
				int delay = data.readInt();
				int fuse = data.readInt();
				boolean timing = data.readBoolean();

				TileEntity tileEntity = MinecraftHelper.getWorld().func_147438_o(x, y, z);
				if (tileEntity instanceof TileEntityTimeBomb) {
					TileEntityTimeBomb bomb = (TileEntityTimeBomb) tileEntity;
					bomb.fuse = fuse;
					bomb.delay = delay;
					bomb.timing = timing;
				}
				break;
			}
			case 6: { // missile launched
				int entityID = data.readInt();

				// If the entity is not found, handling ends here. Otherwise the entity is cast to
				// EntityMissile and marked flying, and the missile screen is closed only when it
				// shows that same entity id.
				Entity entity = MinecraftHelper.getWorld().func_73045_a(entityID);
				if (entity == null) {
					return;
				}
				((EntityMissile) entity).flying = true;

				GuiWrapper wrapper = new GuiWrapper();
				if (wrapper.isGuiOpen(GuiMissile.class)) {
					if (((GuiMissile) wrapper.getCurrentGui()).missile.func_145782_y() == entityID) {
						wrapper.closeGui();
					}
				}
				break;
			} case 7: { // explosion effect
				int x = data.readInt();
				int y = data.readInt();
				int z = data.readInt();

				// func_77278_a is never called on this size-0 Explosion, so it has gathered no
				// positions, and func_77279_a gives only its sound and particles.
				Explosion explosion = new Explosion(MinecraftHelper.getWorld(), null, x, y, z, 0F);
				explosion.func_77279_a(true);
				break;
			} case 8: { // nuclear effect
				int x = data.readInt();
				int y = data.readInt();
				int z = data.readInt();
				long seed = data.readLong();
				float size = data.readFloat();

				World world = MinecraftHelper.getWorld();
				Explosion explosion = new Explosion(world, null, x, y, z, 0F);
				explosion.func_77279_a(true);

				// After the same effect as case 7, the packet's size is passed as all three size
				// arguments of SuperExplosion.explode, together with the packet's seed.
				SuperExplosion superExplosion = new SuperExplosion();
				superExplosion.explode(world, size, size, size, x, y, z, seed);
				break;
			} case 9: { // fuse lit
				int x = data.readInt();
				int y = data.readInt();
				int z = data.readInt();

				TileEntity te = MinecraftHelper.getWorld().func_147438_o(x, y, z);
				if (te instanceof TileEntityFuse) {
					((TileEntityFuse) te).isBurning = true;
				}
				break;
			} case 10: { // open gui
				// Opens a screen by id for the local player, with no lookup or check made here.
				int guiID = data.readInt();
				(new GuiWrapper()).displayGuiByID(MinecraftHelper.getPlayer(), guiID);
			}
			}
		} catch (Exception e) {
			// Any exception, such as a read past the end of a short packet or a failed cast, is
			// caught and printed. The rest of that packet is dropped and the client keeps running.
			e.printStackTrace();
		}
	}
}
