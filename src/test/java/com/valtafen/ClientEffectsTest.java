/*
 * Both tests start from Example's fresh server and client worlds, with the mod loaded once per
 * run. The first watches the shared Minecraft's particle list and the client world's played
 * sounds, so what it sees is what reached the client. The second ties every registered entity to a
 * renderer by name, binds each renderer's texture and checks the land mine's block renderer before
 * and after a right click.
 */
package com.valtafen;

import static org.junit.jupiter.api.Assertions.*;

import com.valtafen.entity.EntityMissile;
import com.valtafen.entity.EntityMoreExplosivesSmokeFX;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;

import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.EntityLavaFX;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** What the client adds: particles, the blast effect of packet 7, the renderers. */
public class ClientEffectsTest {
	/**
	 * One Minecraft instance for all tests; newWorld resets its screen, world, player and
	 * particles before each test.
	 */
	static Minecraft mc = Minecraft.func_71410_x();

	@BeforeEach
	void setUp() throws Exception {
		Example.load();
		Example.newWorld();
	}

	/**
	 * Uses isInstance, so particles of subclasses of the given type count as well.
	 */
	static int count(Class type) {
		int n = 0;
		for (Object p : mc.field_71452_i.particles) {
			n += type.isInstance(p) ? 1 : 0;
		}
		return n;
	}

	/**
	 * Uses the item on top (side 1) of the block at 0, 63, z in the server world, as the player
	 * would.
	 */
	static void place(Item item, int z) {
		item.func_77648_a(new ItemStack(item), Example.player, Example.server, 0, 63, z, 1, 0.5F, 0.5F, 0.5F);
	}

	@Test
	void clientShowsSparksTrailsAndBlasts() {
		// The client's own world, so what it shows comes only through its packets.
		mc.field_71441_e = Example.client;
		Block fuse = ValtaFen.fuseBlock;
		Example.server.func_147465_d(3, 64, 0, fuse, 0, 3);
		Example.client.func_147465_d(3, 64, 0, fuse, 0, 3);
		Example.server.func_147465_d(4, 64, 0, Blocks.field_150451_bX, 0, 3);
		Example.tick(1);
		assertEquals(3, count(EntityLavaFX.class));

		// A missile launched from its screen, with an ABM 10 blocks away that chases it.
		place(ValtaFen.itemTNTMissile, 10);
		place(ValtaFen.itemABM, 20);
		// Keeps the last missile found in the client world; that world's entities come only from
		// its packets.
		EntityMissile missile = null;
		for (Object e : Example.client.field_72996_f) {
			missile = e instanceof EntityMissile ? (EntityMissile) e : missile;
		}
		Example.player.func_70107_b(2.5D, 64D, 10.5D); // beside it, as a right click needs
		missile.func_130002_c(Example.player);
		// The screen the right click opened; the launch only goes through if both fields parse,
		// and flying is checked on the client copy.
		GuiScreen gui = mc.field_71462_r;
		gui.handleKeyboardInput('0', 11);
		gui.handleMouseInput(200, 110, 0);
		gui.handleKeyboardInput('9', 10);
		gui.clickButton(0);
		assertTrue(missile.flying);
		// Cleared so the count below holds only the smoke of one tick of flight.
		mc.field_71452_i.particles.clear();
		Example.tick(1);
		assertEquals(100, count(EntityMoreExplosivesSmokeFX.class));

		// Cleared so the assertion sees only this blast's sound.
		Example.client.playedSounds.clear();
		ValtaFen.createBetterExplosion(Example.server, null, 0.5D, 64D, -8D, 1F, false, false);
		assertTrue(Example.client.playedSounds.contains("random.explode"));
	}

	@Test
	void renderersAndBlockHandlerRegistered() throws Exception {
		// func_110775_a is protected in Render, so reflection opens it to read each renderer's
		// texture.
		Method texture = Render.class.getDeclaredMethod("func_110775_a", Entity.class);
		texture.setAccessible(true);
		for (Class type : EntityRegistry.entities.keySet()) {
			String name = EntityRegistry.entities.get(type);
			Render render = RenderingRegistry.entityRenderers.get(type);
			// A name such as "bomb" must have a renderer named RenderBomb.
			assertEquals("Render" + Character.toUpperCase(name.charAt(0)) + name.substring(1), render.getClass().getSimpleName());
			// Each entity is built with its World constructor and passed to its own renderer, so
			// casts such as RenderBomb's to EntityBomb meet the type they expect.
			Entity entity = (Entity) type.getConstructor(World.class).newInstance(Example.client);
			mc.func_110434_K().func_110577_a((ResourceLocation) texture.invoke(render, entity));
		}
		RenderHelper handler = (RenderHelper) RenderingRegistry.blockHandlers.get(ValtaFen.renderID);
		Block mine = ValtaFen.landMineBlock;
		assertEquals(ValtaFen.renderID, mine.func_149645_b());
		Example.server.func_147465_d(0, 64, 3, mine, 0, 3);
		assertTrue(handler.renderWorldBlock(Example.server, 0, 64, 3, mine, ValtaFen.renderID, new RenderBlocks()));
		// The right click on the placed mine must turn its world rendering off, as the next
		// assertion checks.
		mine.func_149727_a(Example.server, 0, 64, 3, Example.player, 1, 0.5F, 0.5F, 0.5F);
		assertFalse(handler.renderWorldBlock(Example.server, 0, 64, 3, mine, ValtaFen.renderID, new RenderBlocks()));
	}
}
