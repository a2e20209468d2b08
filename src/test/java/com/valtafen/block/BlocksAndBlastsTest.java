/*
 * Plays the mod's explosive blocks on a fresh server world for each test, reached through the
 * static w. The helpers place blocks directly (set) or as the player's item use (place), put items
 * in the selected hotbar slot, right-click, and count entities, dropped stacks and explosion
 * sounds in w. Each test triggers a block by redstone, fire, flint and steel, a blast, a packet or
 * a footstep, advances with Example.tick, and asserts the blocks, entities and sounds left. Some
 * tests point Minecraft's client world at Example.client so a blast's packet is repeated there,
 * then compare the two worlds block by block.
 */
package com.valtafen.block;

import static org.junit.jupiter.api.Assertions.*;

import com.valtafen.Example;
import com.valtafen.IHideableBlock;
import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityBundledC4Primed;
import com.valtafen.entity.EntityC4ExplosivePrimed;
import com.valtafen.entity.EntityLavaExplosivePrimed;
import com.valtafen.entity.EntityNuclearExplosivePrimed;
import com.valtafen.entity.EntityTunnelExplosivePrimed;
import com.valtafen.network.PacketHandler;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The explosive blocks, their triggers and blasts, played through the loaded mod. */
public class BlocksAndBlastsTest {
	/**
	 * REDSTONE is the redstone block, used throughout as a constant power source set beside a
	 * charge.
	 */
	static final Block AIR = Blocks.field_150350_a, STONE = Blocks.field_150348_b, REDSTONE = Blocks.field_150451_bX;
	/**
	 * Shared by the static helpers; fresh() replaces it, so helpers always address the newest
	 * server world.
	 */
	static World w;

	@BeforeEach
	void setUp() throws Exception {
		Example.load();
		fresh();
	}

	/**
	 * Called again inside a test to reset between cases; w must be reread because newWorld
	 * replaces Example.server.
	 */
	static void fresh() {
		Example.newWorld();
		w = Example.server;
	}

	static void set(World world, int x, int y, int z, Block b) {
		// Flag 3 notifies neighbours and sends the change to clients, which is why setting
		// REDSTONE next to a charge sets it off at once.
		world.func_147465_d(x, y, z, b, 0, 3);
	}

	static void set(int x, int y, int z, Block b) {
		set(w, x, y, z, b);
	}

	static Block at(int x, int y, int z) {
		return w.func_147439_a(x, y, z);
	}

	/** Placed as the player does: its item used on the top of the block below. */
	static void place(Block b, int x, int y, int z) {
		// Side 1 is the top face of the block below, so the block lands at y; the player's yaw and
		// pitch decide which way it faces.
		assertTrue(Item.func_150898_a(b).func_77648_a(new ItemStack(b), Example.player, w, x, y - 1, z, 1, 0.5F, 0.5F, 0.5F));
	}

	static ItemStack hold(Item item) {
		ItemStack stack = new ItemStack(item);
		// Goes into the selected slot and is returned, so a test can read the damage the use
		// leaves on it.
		Example.player.field_71071_by.field_70462_a[Example.player.field_71071_by.field_70461_c] = stack;
		return stack;
	}

	static boolean click(Block b, int x, int y, int z) {
		return b.func_149727_a(w, x, y, z, Example.player, 1, 0.5F, 0.5F, 0.5F);
	}

	static int count(Class<?> type) {
		int n = 0;
		for (Object o : w.field_72996_f)
			n += type.isInstance(o) ? 1 : 0;
		return n;
	}

	static int items(Block b) {
		int n = 0;
		for (Object o : w.field_72996_f)
			if (o instanceof EntityItem && ((EntityItem) o).func_92059_d().func_77973_b() == Item.func_150898_a(b))
				n++;
		return n;
	}

	static int booms() {
		int n = 0;
		for (String s : w.playedSounds)
			n += s.equals("random.explode") ? 1 : 0;
		return n;
	}

	@Test
	void tunnelExplosiveMinesTheWayItFacesAndDropsTheStone() {
		// Yaw -90 looks toward +x and pitch 90 straight down; (dx, dy) is the matching step along
		// the tunnel.
		tunnel(-90F, 0F, 1, 0, false); // looking east
		fresh();
		tunnel(0F, 90F, 0, -1, false); // looking down
		fresh();
		tunnel(-90F, 0F, 1, 0, true); // placed onto an already-powered spot
	}

	/** Stone across the tunnel 5 and 20 blocks along (all mined), and just beside and beyond it (kept). */
	void tunnel(float yaw, float pitch, int dx, int dy, boolean poweredFirst) {
		Example.player.field_70177_z = yaw;
		Example.player.field_70125_A = pitch;
		int x = 10, y = 100, z = 10;
		if (poweredFirst)
			set(x - dx, y - dy, z, REDSTONE);
		place(ValtaFen.tunnelExpBlock, x, y, z);
		for (int s : new int[] {5, 20, 21})
			for (int a = -1; a <= 1; a++)
				for (int b = -1; b <= 1; b++)
					set(x + s * dx + (dx == 0 ? a : 0), y + s * dy + (dx != 0 ? a : 0), z + b, STONE);
		set(x + 5 * dx + (dx == 0 ? 2 : 0), y + 5 * dy + (dx != 0 ? 2 : 0), z, STONE);
		set(x - dx, y - dy, z, REDSTONE);
		// Powered, the block is already gone, replaced by its primed entity.
		assertSame(AIR, at(x, y, z));
		Example.tick(101);
		for (int s = 5; s <= 21; s++)
			for (int a = -1; a <= 1; a++)
				for (int b = -1; b <= 1; b++)
					assertSame(s == 21 ? STONE : AIR, at(x + s * dx + (dx == 0 ? a : 0), y + s * dy + (dx != 0 ? a : 0), z + b));
		assertSame(STONE, at(x + 5 * dx + (dx == 0 ? 2 : 0), y + 5 * dy + (dx != 0 ? 2 : 0), z));
		// 18 = the nine stones at 5 along plus the nine at 20, each dropping one stack.
		assertEquals(18, items(STONE));
	}

	@Test
	void nuclearBlastClearsWithin80ButBedrockDropsNothingAndRepeatsFromItsSeed() {
		World client = Example.client;
		// The client repeats the blast from packet 8 in its own world, with the server's seed.
		Minecraft.func_71410_x().field_71441_e = client;
		// Distances from the charge: 79; sqrt(3600 + 2500) ≈ 78.1; sqrt(3 * 2025) ≈ 77.9; and 1,
		// all inside 80; the two kept points are 90 and 95 away.
		int[][] in = {{79, 0, 0}, {0, 60, -50}, {-45, -45, 45}, {0, -1, 0}}, out = {{90, 0, 0}, {0, 0, -95}};
		int cx = 20, cy = 100, cz = 20;
		for (World world : new World[] {w, client}) {
			for (int[] p : in)
				set(world, cx + p[0], cy + p[1], cz + p[2], STONE);
			for (int[] p : out)
				set(world, cx + p[0], cy + p[1], cz + p[2], STONE);
			// Lines through the roughened edge, where the seed decides.
			for (int r = 80; r <= 88; r++) {
				set(world, cx, cy, cz + r, STONE);
				set(world, cx - r, cy, cz, STONE);
				set(world, cx, cy + r, cz, STONE);
				set(world, cx, cy - r, cz, STONE);
			}
			set(world, cx + 10, cy, cz, Blocks.field_150357_h);
		}
		set(cx, cy, cz, ValtaFen.nucExpBlock);
		set(cx - 1, cy, cz, REDSTONE);
		// After 200 ticks it has not yet gone off; the blast comes on the next tick.
		Example.tick(200);
		assertSame(STONE, at(79 + cx, cy, cz));
		Example.tick(1);
		for (int[] p : in)
			assertSame(AIR, at(cx + p[0], cy + p[1], cz + p[2]));
		for (int[] p : out)
			assertSame(STONE, at(cx + p[0], cy + p[1], cz + p[2]));
		assertSame(Blocks.field_150357_h, at(cx + 10, cy, cz));
		// No item entities at all: the cleared stone and the kept bedrock leave nothing.
		assertEquals(0, count(EntityItem.class));
		for (int r = 80; r <= 88; r++)
			for (int[] p : new int[][] {{cx, cy, cz + r}, {cx - r, cy, cz}, {cx, cy + r, cz}, {cx, cy - r, cz}})
				assertSame(at(p[0], p[1], p[2]), client.func_147439_a(p[0], p[1], p[2]), "edge block " + r);
	}

	@Test
	void timeBombCountsDownFromItsPacketGoesOffInBlastsAndDefuses() {
		Block bomb = ValtaFen.timeBombBlock;
		place(bomb, 20, 100, 20);
		set(34, 100, 20, STONE);
		set(38, 100, 20, STONE);
		set(26, 100, 20, ValtaFen.c4Block);
		// As GuiTimeBomb sends it: 0.01 minutes of the 1200-tick delay is 12 ticks.
		PacketHandler.sendToServer(PacketHandler.makePacket(3, 20, 100, 20, 0.01D));
		// Twelve ticks: still there after eleven, gone on the twelfth.
		Example.tick(11);
		assertSame(bomb, at(20, 100, 20));
		Example.tick(1);
		assertSame(AIR, at(20, 100, 20));
		// Stone 14 blocks away is cleared and stone 18 away is kept.
		assertSame(AIR, at(34, 100, 20));
		assertSame(STONE, at(38, 100, 20));
		assertEquals(1, count(EntityC4ExplosivePrimed.class), "explosives caught in it go off");

		// Caught in a small blast 3 blocks away, it blasts 15 at once.
		place(bomb, 20, 100, 20);
		set(30, 100, 20, STONE);
		// The blast is centred 3 blocks from the bomb; stone 10 blocks beyond the bomb is cleared
		// with no ticks, so the bomb blasted at once.
		w.func_72876_a(null, 17.5D, 100.5D, 20.5D, 3.0F, true);
		assertSame(AIR, at(30, 100, 20));

		place(bomb, 20, 100, 20);
		ItemStack defuser = hold(ValtaFen.itemDefuser);
		// The defuser removes the bomb, drops it as one item and takes one point of damage.
		assertTrue(click(bomb, 20, 100, 20));
		assertSame(AIR, at(20, 100, 20));
		assertEquals(1, items(bomb));
		assertEquals(1, defuser.func_77960_j());
	}

	@Test
	void fuseLitByFireRedstoneOrBlastBurnsToTheEndAndSetsOffTntAndC4() {
		for (int t = 0; t < 3; t++) {
			fresh();
			for (int i = 0; i < 4; i++)
				place(ValtaFen.fuseBlock, i, 100, 0);
			set(4, 100, 0, Blocks.field_150335_W);
			set(3, 101, 0, ValtaFen.c4Block);
			// Trigger 0 is fire, 1 is power and 2 is a blast at the west end of the fuse.
			if (t == 0)
				set(-1, 100, 0, Blocks.field_150480_ab);
			else if (t == 1)
				set(-1, 100, 0, REDSTONE);
			else
				w.func_72876_a(null, -0.5D, 100.5D, 0.5D, 1.0F, true);
			// About ten ticks a block: in one second the flame has not reached the far end.
			Example.tick(20);
			// After 20 ticks the first fuse has burnt away, the last has not, and nothing is
			// primed yet; 25 more ticks burn the last and prime the TNT and the C4 set above it.
			assertSame(AIR, at(0, 100, 0));
			assertSame(ValtaFen.fuseBlock, at(3, 100, 0), "trigger " + t);
			assertEquals(0, count(EntityTNTPrimed.class));
			Example.tick(25);
			assertSame(AIR, at(3, 100, 0), "trigger " + t);
			assertEquals(1, count(EntityTNTPrimed.class));
			assertEquals(1, count(EntityC4ExplosivePrimed.class));
		}
	}

	@Test
	void detCordPoweredAtOneEndExplodesAlongAndSetsOffC4AndTnt() {
		for (int i = 0; i < 5; i++)
			set(i, 100, 0, ValtaFen.detCordBlock);
		set(5, 100, 0, ValtaFen.c4Block);
		set(4, 100, 1, Blocks.field_150335_W);
		set(-1, 100, 0, REDSTONE);
		for (int i = 0; i < 6; i++)
			assertSame(AIR, at(i, 100, 0));
		assertSame(AIR, at(4, 100, 1));
		// One explosion sound for each of the five cords, all with no ticks; the C4 and TNT are
		// primed, not exploded.
		assertEquals(5, booms());
		assertEquals(1, count(EntityC4ExplosivePrimed.class));
		assertEquals(1, count(EntityTNTPrimed.class));
	}

	@Test
	void minesGoOffUnderfootPoweredOrInBlastsAndHideOnRightClick() {
		for (Block mine : new Block[] {ValtaFen.landMineBlock, ValtaFen.antiPersonnelMineBlock})
			for (int t = 0; t < 3; t++) {
				fresh();
				place(mine, 5, 100, 5);
				if (t == 0) {
					for (boolean shown : new boolean[] {false, true}) {
						// The first click hides the mine and the second shows it again; neither
						// sets it off.
						assertTrue(click(mine, 5, 100, 5));
						assertEquals(shown, ((IHideableBlock) mine).shouldRender(w, 5, 100, 5));
					}
					assertEquals(0, booms());
					// The player is moved onto the mine from above, which is how t == 0 sets it
					// off.
					Example.player.func_70107_b(5.5D, 101.0D, 5.5D);
					Example.player.func_70091_d(0.0D, -1.0D, 0.0D);
				} else if (t == 1)
					set(4, 100, 5, REDSTONE);
				else
					w.func_72876_a(null, 2.5D, 100.5D, 5.5D, 3.0F, true);
				assertSame(AIR, at(5, 100, 5));
				// A blast trigger adds the test's own explosion sound to the mine's, hence two.
				assertEquals(t == 2 ? 2 : 1, booms());
				// Only the anti-personnel mine leaves arrows.
				assertEquals(mine == ValtaFen.antiPersonnelMineBlock, count(EntityArrow.class) > 0);
			}
	}

	@Test
	void explosiveBlocksArePrimedByPowerFlintAndSteelAndBlasts() {
		// Parallel to primed: blocks[b] must yield one primed[b] for each trigger.
		Block[] blocks = {ValtaFen.c4Block, ValtaFen.bundledC4Block, ValtaFen.lavaBombBlock, ValtaFen.nucExpBlock,
				ValtaFen.tunnelExpBlock};
		Class<?>[] primed = {EntityC4ExplosivePrimed.class, EntityBundledC4Primed.class, EntityLavaExplosivePrimed.class,
				EntityNuclearExplosivePrimed.class, EntityTunnelExplosivePrimed.class};
		for (int b = 0; b < blocks.length; b++)
			for (int t = 0; t < 3; t++) {
				fresh();
				place(blocks[b], 5, 100, 5);
				if (t == 0)
					set(4, 100, 5, REDSTONE);
				else if (t == 1) {
					hold(Items.field_151033_d);
					assertTrue(click(blocks[b], 5, 100, 5));
				} else
					w.func_72876_a(null, 2.5D, 100.5D, 5.5D, 3.0F, true);
				assertSame(AIR, at(5, 100, 5));
				assertEquals(1, count(primed[b]), blocks[b].func_149739_a() + " trigger " + t);
			}
		// A blast the client repeats in its own world primes nothing there: only the server spawns.
		fresh();
		World client = Example.client;
		for (int b = 0; b < blocks.length; b++) {
			set(client, 5, 100, 5, blocks[b]);
			client.func_72876_a(null, 2.5D, 100.5D, 5.5D, 3.0F, true);
			assertSame(AIR, client.func_147439_a(5, 100, 5));
			// The client's own blast removes the block but spawns no primed entity there.
			assertEquals(0, client.field_72996_f.stream().filter(primed[b]::isInstance).count(), blocks[b].func_149739_a());
		}
	}

	@Test
	void lavaBlastTurnsSandClayAndCobbleAndTheRestToLava() {
		set(5, 99, 5, STONE);
		set(6, 100, 5, Blocks.field_150354_m);
		set(4, 100, 5, Blocks.field_150435_aG);
		set(5, 100, 6, Blocks.field_150347_e);
		set(5, 100, 4, Blocks.field_150424_aL);
		place(ValtaFen.lavaBombBlock, 5, 100, 5);
		hold(Items.field_151033_d);
		click(ValtaFen.lavaBombBlock, 5, 100, 5);
		// After 101 ticks each neighbour of the lava bomb is checked for its replacement, and the
		// stone beneath is kept.
		Example.tick(101);
		assertSame(Blocks.field_150359_w, at(6, 100, 5));
		assertSame(Blocks.field_150336_V, at(4, 100, 5));
		assertSame(STONE, at(5, 100, 6));
		assertSame(Blocks.field_150356_k, at(5, 100, 4));
		assertSame(STONE, at(5, 99, 5));

		// With drops on, the stone it keeps in place drops nothing.
		fresh();
		for (int x = 0; x <= 10; x++)
			for (int y = 95; y <= 105; y++)
				for (int z = 0; z <= 10; z++)
					set(x, y, z, STONE);
		// Drops are on, yet the stone kept at the centre and around it yields no item entities.
		ValtaFen.createBetterExplosionWithLava(w, null, 5.5D, 100.5D, 5.5D, 7.0F, false, true);
		assertSame(STONE, at(5, 100, 5));
		assertEquals(0, count(EntityItem.class));
	}
}
