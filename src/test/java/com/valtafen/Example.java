package com.valtafen;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * The start: does Forge's and Minecraft's part of single player and no more. It loads the mod as
 * Forge does, makes a world and its player, runs a few ticks and prints what the mod registered.
 * Tests reuse load() and newWorld().
 */
public class Example {
	public static World server;
	public static World client;
	public static EntityPlayerMP player;
	private static boolean loaded;

	/** Forge's part, once per run as in the game: instance, client proxy, event handlers, icons. */
	public static void load() throws Exception {
		// Tests call load() before each one; only the first call does anything, as a game loads a
		// mod once.
		if (loaded) {
			return;
		}
		loaded = true;
		// set(null, ...) fills static fields only.
		for (Field field : ValtaFen.class.getDeclaredFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class)) {
				field.set(null, new ValtaFen());
			}
			if (field.isAnnotationPresent(SidedProxy.class)) {
				// Always the client proxy: this is single player with a client.
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
		}
		// Pre-init handlers all run before any init handler.
		for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent()}) {
			for (Method method : ValtaFen.class.getDeclaredMethods()) {
				// A handler is picked by its first parameter's type, so each must take one; within
				// one event, getDeclaredMethods gives no fixed order.
				if (method.isAnnotationPresent(Mod.EventHandler.class)
						&& method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(ValtaFen.instance, event);
				}
			}
		}
		// As the game does at start: every block's and item's icons; a missing PNG throws.
		TextureMap blocks = new TextureMap("textures/blocks");
		TextureMap items = new TextureMap("textures/items");
		for (Block block : GameRegistry.blocks.values()) {
			block.func_149651_a(blocks);
		}
		for (Item item : GameRegistry.items.values()) {
			item.func_94581_a(items);
		}
	}

	/** Minecraft's part: a new single-player world, its client copy and the player. */
	public static void newWorld() {
		server = new World(false) {};
		client = new World(true) {};
		server.integratedClient = client;
		player = new EntityPlayerMP(server, "Player");
		// The centre of its cell in x and z.
		player.func_70107_b(0.5, 65, 0.5);
		server.func_72838_d(player);
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(null);
		// The server world by default; a test that checks only what packets bring sets
		// Example.client instead.
		mc.field_71441_e = server;
		mc.field_71439_g = player;
		// Cleared so each test's particle counts start at zero.
		mc.field_71452_i.particles.clear();
	}

	/** One game tick: the server world, the client world, then the client tick event. */
	public static void tick(int count) {
		for (int i = 0; i < count; i++) {
			server.func_72939_s();
			client.func_72939_s();
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		}
	}

	public static void main(String[] args) throws Exception {
		load();
		newWorld();
		// 20 ticks is one second of game time.
		tick(20);
		System.out.println(GameRegistry.blocks.size() + " blocks: " + GameRegistry.blocks.keySet());
		System.out.println(GameRegistry.items.size() + " items: " + GameRegistry.items.keySet());
		System.out.println(GameRegistry.tileEntities.size() + " tile entities: " + GameRegistry.tileEntities.keySet());
		System.out.println(EntityRegistry.entities.size() + " entities: " + EntityRegistry.entities.values());
		System.out.println(RenderingRegistry.entityRenderers.size() + " entity renderers, block renderer id "
				+ ValtaFen.renderID);
		System.out.println(GameRegistry.recipes.size() + " recipes:");
		for (GameRegistry.ShapedRecipe recipe : GameRegistry.recipes) {
			// Each recipe as its output count and name.
			System.out.println("  " + recipe.output.field_77994_a + " x " + recipe.output.func_77973_b().func_77658_a());
		}
		System.out.println("smelting: " + ValtaFen.itemHeavyMatter.func_77658_a() + " -> "
				+ GameRegistry.getSmeltingResult(ValtaFen.itemHeavyMatter).func_77973_b().func_77658_a());
		System.out.println("ticks after 20 client ticks: " + ValtaFen.ticks);
	}
}
