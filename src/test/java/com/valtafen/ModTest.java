package com.valtafen;

import static org.junit.jupiter.api.Assertions.*;

import com.valtafen.entity.EntityLavaExplosivePrimed;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each test starts from a freshly loaded mod and a new pair of server and client worlds.
 */
class ModTest {
	@BeforeEach
	void setUp() throws Exception {
		Example.load();
		Example.newWorld();
	}

	@Test
	void modLoadsAndCountsClientTicks() {
		// load() has also registered every block and item icon (a missing PNG throws).
		assertEquals(11, GameRegistry.blocks.size());
		assertEquals(25, GameRegistry.items.size());
		assertEquals(3, GameRegistry.tileEntities.size());
		assertEquals(11, EntityRegistry.entities.size());
		assertEquals(EntityRegistry.entities.keySet(), RenderingRegistry.entityRenderers.keySet());
		assertEquals(ValtaFen.renderID, RenderingRegistry.blockHandlers.get(ValtaFen.renderID).getRenderId());
		int ticks = ValtaFen.ticks;
		Example.tick(3);
		assertEquals(ticks + 3, ValtaFen.ticks);
	}

	@Test
	void clientRepeatsBlastsFromPackets7And8() {
		World server = Example.server, client = Example.client;
		// The client repeats a blast in the world Minecraft holds, so that must be the client copy
		// before any blast.
		Minecraft.func_71410_x().field_71441_e = client;
		// Set off 20 blocks from where the cube goes, before the cube exists; only the sound
		// reaching the client is checked here.
		ValtaFen.createBetterExplosion(server, null, 20.5, 60, 0.5, 2F, false, false);
		assertTrue(client.playedSounds.contains("random.explode"));
		// The same stone cube in both worlds, covering the blast and its roughened edge.
		for (World world : new World[] {server, client}) {
			for (int x = -6; x <= 6; x++) {
				for (int y = 54; y <= 66; y++) {
					for (int z = -6; z <= 6; z++) {
						world.func_147465_d(x, y, z, Blocks.field_150348_b, 0, 3);
					}
				}
			}
			// Caught in the blast: only the server's copy may prime it, or the client keeps a
			// second primed lava bomb for good.
			world.func_147465_d(1, 60, 0, ValtaFen.lavaBombBlock, 0, 3);
		}
		ValtaFen.createSuperExplosion(server, null, 0, 60, 0, 5F);
		assertEquals(1, count(server, EntityLavaExplosivePrimed.class));
		assertEquals(1, count(client, EntityLavaExplosivePrimed.class));
		assertSame(Blocks.field_150350_a, server.func_147439_a(0, 60, 0));
		// The cube's far corner, about 10.4 blocks from the centre, lies beyond a power-5 blast.
		assertSame(Blocks.field_150348_b, server.func_147439_a(6, 66, 6));
		for (int x = -6; x <= 6; x++) {
			for (int y = 54; y <= 66; y++) {
				for (int z = -6; z <= 6; z++) {
					// Block-for-block agreement shows the client's repeat removed exactly what the
					// server did, edge included.
					assertSame(server.func_147439_a(x, y, z), client.func_147439_a(x, y, z), x + "," + y + "," + z);
				}
			}
		}
	}

	/**
	 * Counts entities of the type in the world's loaded list, subclasses included.
	 */
	static long count(World world, Class<?> type) {
		return world.field_72996_f.stream().filter(type::isInstance).count();
	}
}
