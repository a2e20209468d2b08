package com.valtafen.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.valtafen.Example;
import com.valtafen.ValtaFen;
import com.valtafen.network.PacketHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The primed, thrown and flying entities, set off through their blocks, items and packet 5. */
public class ExplosiveEntitiesTest {
	private static final Block SAND = Blocks.field_150354_m, AIR = Blocks.field_150350_a;
	private World w;
	private EntityPlayerMP p;

	@BeforeEach
	public void setUp() throws Exception {
		Example.load();
		Example.newWorld();
		w = Example.server;
		p = Example.player;
	}

	/**
	 * Sand at y 64 over the given x and z range, both ends included.
	 */
	private void floor(int x0, int z0, int x1, int z1) {
		for (int x = x0; x <= x1; x++)
			for (int z = z0; z <= z1; z++)
				w.func_147465_d(x, 64, z, SAND, 0, 3);
	}

	/** Clicks the top of (x,y-1,z) with the block's ItemBlock. */
	private void place(Block block, int x, int y, int z) {
		// Unlike the block tests, this does not check that the placement succeeded.
		Item.func_150898_a(block).func_77648_a(new ItemStack(block), p, w, x, y - 1, z, 1, 0.5F, 0.5F, 0.5F);
	}

	/**
	 * In the world's list order, so the last element is the newest spawned.
	 */
	private <T> List<T> all(Class<T> type) {
		List<T> list = new ArrayList<T>();
		for (Object o : w.field_72996_f)
			if (type.isInstance(o)) list.add(type.cast(o));
		return list;
	}

	/** The item of the last stack dropped. */
	private Item dropped() {
		List<EntityItem> items = all(EntityItem.class);
		// Relies on the newest drop being last; fails if nothing was dropped.
		return items.get(items.size() - 1).func_92059_d().func_77973_b();
	}

	private void hold(Item item) {
		p.field_71071_by.func_70299_a(0, new ItemStack(item));
	}

	/** The block on a sand row at (40,65,0), powered by a redstone block placed beside it. */
	private <T> T setOff(Block block, Class<T> primed) {
		// Sand from x 39 to 49 under both the block and the redstone beside it.
		floor(39, -1, 49, 1);
		place(block, 40, 65, 0);
		place(Blocks.field_150451_bX, 39, 65, 0);
		// The block must already have turned into its primed entity.
		assertEquals(AIR, w.func_147439_a(40, 65, 0));
		// The first primed entity of that type; fails if none spawned.
		return all(primed).get(0);
	}

	@Test
	public void c4OutlastsTntThenBlastsTwelveWithoutDrops() {
		EntityC4ExplosivePrimed c4 = setOff(ValtaFen.c4Block, EntityC4ExplosivePrimed.class);
		// Past TNT's 80-tick fuse the C4 is still live and the sand below untouched; 20 ticks
		// later it has blown.
		Example.tick(81);
		assertFalse(c4.field_70128_L);
		assertEquals(SAND, w.func_147439_a(40, 64, 0));
		Example.tick(20);
		assertTrue(c4.field_70128_L);
		// 6 blocks out: beyond the reach of any TNT-sized (4) blast. The charge's hop goes a random
		// way, so the ray-rough edge further out is not fixed.
		for (int x = 39; x <= 46; x++)
			assertEquals(AIR, w.func_147439_a(x, 64, 0), "x " + x);
		// The blast leaves no drops at all.
		assertTrue(all(EntityItem.class).isEmpty());
	}

	@Test
	public void defusedC4GivesTheBlockBack() {
		EntityC4ExplosivePrimed c4 = setOff(ValtaFen.c4Block, EntityC4ExplosivePrimed.class);
		// Defused partway through; the 60 further ticks run past its full fuse, yet it gives the
		// block back and the sand stays.
		Example.tick(50);
		hold(ValtaFen.itemDefuser);
		c4.func_130002_c(p);
		Example.tick(60);
		assertTrue(c4.field_70128_L);
		assertEquals(Item.func_150898_a(ValtaFen.c4Block), dropped());
		assertEquals(SAND, w.func_147439_a(40, 64, 0));
	}

	@Test
	public void bundledC4FiresNineC4Upwards() {
		EntityBundledC4Primed bundle = setOff(ValtaFen.bundledC4Block, EntityBundledC4Primed.class);
		// By 101 ticks the bundle is gone and has left nine C4.
		Example.tick(101);
		assertTrue(bundle.field_70128_L);
		List<EntityC4ExplosivePrimed> c4s = all(EntityC4ExplosivePrimed.class);
		assertEquals(9, c4s.size());
		Example.tick(5);
		for (EntityC4ExplosivePrimed c4 : c4s)
			assertTrue(c4.field_70163_u > bundle.field_70163_u + 2);
	}

	@Test
	public void bazookaFiresAmmunitionAlongTheLookAndWears() {
		ItemStack bazooka = new ItemStack(ValtaFen.itemBazooka);
		// Bazooka in slot 0, a single C4 in slot 1 as ammunition.
		p.field_71071_by.func_70299_a(0, bazooka);
		p.field_71071_by.func_70299_a(1, new ItemStack(ValtaFen.c4Block));
		p.field_70177_z = -90F; // looking along +x
		ValtaFen.itemBazooka.func_77659_a(bazooka, w, p);
		// The only C4 was used up, and the bazooka took one point of wear.
		assertNull(p.field_71071_by.func_70301_a(1));
		assertEquals(1, bazooka.func_77960_j());
		EntityC4ExplosivePrimed c4 = all(EntityC4ExplosivePrimed.class).get(0);
		assertEquals(50, c4.fuse);
		// The client copy counts down from the same halved fuse.
		assertEquals(50, ((EntityC4ExplosivePrimed) Example.client.field_72996_f.get(0)).fuse);
		Example.tick(1);
		// One tick of flight carries it to x 4.5 along the look, with z unchanged.
		assertEquals(4.5, c4.field_70165_t, 0.01);
		assertEquals(0.5, c4.field_70161_v, 0.01);
		// Fired again with no ammunition, on the server and on the client: no new C4, no more
		// wear, and a chat message.
		ValtaFen.itemBazooka.func_77659_a(bazooka, w, p);
		ValtaFen.itemBazooka.func_77659_a(bazooka, Example.client, p);
		assertEquals(1, all(EntityC4ExplosivePrimed.class).size());
		assertEquals(1, bazooka.func_77960_j());
		assertEquals("You have no ammunition", p.chatMessages.get(0).func_150260_c());
	}

	/** The player, 10 up over a 5x5 sand floor and looking straight down, throws the item. */
	private void throwDown(Item item) {
		floor(-2, -2, 2, 2);
		// At y 75 over the floor at 64, pitch 90 looking straight down.
		p.func_70012_b(0.5, 75, 0.5, 0, 90);
		item.func_77659_a(new ItemStack(item), w, p);
		// Ten ticks is long enough for the thrown item to land.
		Example.tick(10);
	}

	@Test
	public void bombBlastsWhereItLands() {
		throwDown(ValtaFen.itemBomb);
		assertTrue(all(EntityBomb.class).isEmpty());
		assertEquals(AIR, w.func_147439_a(0, 64, 0));
	}

	@Test
	public void molotovSetsFireAroundWithoutBlast() {
		throwDown(ValtaFen.itemMCoctail);
		for (int x = -2; x <= 2; x++)
			for (int z = -2; z <= 2; z++) {
				// Every cell of the floor keeps its sand and has fire on top.
				assertEquals(SAND, w.func_147439_a(x, 64, z));
				assertEquals(Blocks.field_150480_ab, w.func_147439_a(x, 65, z));
			}
		assertFalse(w.playedSounds.contains("random.explode"));
	}

	@Test
	public void waterBombLeavesWaterWhereItLands() {
		throwDown(ValtaFen.itemWaterBomb);
		assertTrue(all(EntityWaterBomb.class).isEmpty());
		assertEquals(Blocks.field_150358_i, w.func_147439_a(0, 65, 0));
	}

	/**
	 * Reads a colour field of the particle through reflection.
	 */
	private static float colour(Object fx, String name) throws Exception {
		Field field = EntityFX.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.getFloat(fx);
	}

	@Test
	public void smokeGrenadeAndFlareBounceRestAndBurnOut() throws Exception {
		w.func_147465_d(0, 64, 1, SAND, 0, 3);
		p.field_70125_A = 90; // both land on (0,64,1), just ahead of the player
		ValtaFen.itemRedSmokeGrenade.func_77659_a(new ItemStack(ValtaFen.itemRedSmokeGrenade), w, p);
		ValtaFen.itemFlare.func_77659_a(new ItemStack(ValtaFen.itemFlare), w, p);
		EntitySmokeGrenade grenade = all(EntitySmokeGrenade.class).get(0);
		EntityFlare flare = all(EntityFlare.class).get(0);
		Example.tick(2);
		// Two ticks in, both move upward again: they have bounced off the sand.
		assertTrue(grenade.field_70181_x > 0 && flare.field_70181_x > 0);
		List particles = Minecraft.func_71410_x().field_71452_i.particles;
		Example.tick(78);
		// Nothing is emitted during the first 80 ticks; the next tick brings the first particles.
		assertTrue(particles.isEmpty());
		Example.tick(1); // fuse 220
		assertFalse(particles.isEmpty());
		for (Object fx : particles) {
			assertSame(Example.client, ((EntityMoreExplosivesSmokeFX) fx).field_70170_p);
			assertTrue(colour(fx, "field_70552_h") >= 0.5F);
			// Red smoke: red at least 0.5, green and blue both 0.
			assertEquals(0, colour(fx, "field_70553_i") + colour(fx, "field_70551_j"));
		}
		// 300 ticks after the throw both still rest on the sand, bottom at 65 and z near 1.3; one
		// more tick and both are gone.
		Example.tick(219);
		for (Entity e : new Entity[] {grenade, flare}) {
			assertFalse(e.field_70128_L);
			assertEquals(65, e.field_70121_D.field_72338_b, 0.05);
			assertEquals(1.3, e.field_70161_v, 0.05);
		}
		Example.tick(1);
		assertTrue(grenade.field_70128_L && flare.field_70128_L);
	}

	@Test
	public void uraniumSickensOnlyPlayersNotInCreative() {
		// A second player, in creative mode, who also gets uranium.
		EntityPlayerMP creative = new EntityPlayerMP(w, "Creative");
		creative.field_71075_bZ.field_75098_d = true;
		w.func_72838_d(creative);
		p.field_71071_by.func_70441_a(new ItemStack(ValtaFen.itemUranium));
		creative.field_71071_by.func_70441_a(new ItemStack(ValtaFen.itemUranium));
		Example.tick(1);
		// One tick with uranium in the inventory gives the survival player all three effects and
		// the creative one none.
		for (Potion potion : new Potion[] {Potion.field_76431_k, Potion.field_76419_f, Potion.field_76437_t}) {
			assertTrue(p.func_70644_a(potion));
			assertFalse(creative.func_70644_a(potion));
		}
	}

	/** Places a missile with the item on a sand block at (x,64,0). */
	private EntityMissile missile(Item item, int x) {
		w.func_147465_d(x, 64, 0, SAND, 0, 3);
		// Side 1 is the sand's top face, so the missile stands at y 65.
		item.func_77648_a(new ItemStack(item), p, w, x, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		List<EntityMissile> list = all(EntityMissile.class);
		return list.get(list.size() - 1);
	}

	/** As its screen does, opened by a right click from beside the missile. */
	private static void launch(EntityMissile missile, int x, int z) {
		// Moved within reach of the missile; packet 5 then carries its entity id and the target x
		// and z.
		Example.player.func_70107_b(missile.field_70165_t + 2, missile.field_70163_u, missile.field_70161_v);
		PacketHandler.sendToServer(PacketHandler.makePacket(5, missile.func_145782_y(), x, z));
	}

	@Test
	public void missileFliesToTargetWithin500AndBlasts() {
		// Packet 6 then reaches the client's copy, as in the game, not the server's missile.
		Minecraft.func_71410_x().field_71441_e = Example.client;
		EntityMissile missile = missile(ValtaFen.itemTNTMissile, 500);
		// Sent by the player 500 blocks away, who can't have clicked it.
		PacketHandler.sendToServer(PacketHandler.makePacket(5, missile.func_145782_y(), 530, 0));
		Example.tick(1);
		assertFalse(missile.flying);
		// A target about 600 blocks off lies beyond the 500 limit and is refused.
		launch(missile, 1101, 0);
		Example.tick(1);
		assertFalse(missile.flying);
		assertFalse(((EntityMissile) Example.client.func_73045_a(missile.func_145782_y())).flying, "refused, not reported");
		// Still on its pad at y 65.
		assertEquals(65, missile.field_70163_u, 0);
		// A target 30 blocks off, within range.
		launch(missile, 530, 0);
		floor(529, -2, 533, 2);
		// It climbs for about 150 ticks and comes down near x 531 after about 430.
		for (int t = 0; t < 600 && !missile.field_70128_L; t++)
			Example.tick(1);
		assertTrue(missile.field_70128_L);
		// The 5x5 floor round the target is blasted away.
		for (int x = 529; x <= 533; x++)
			for (int z = -2; z <= 2; z++)
				assertEquals(AIR, w.func_147439_a(x, 64, z));
	}

	@Test
	public void defusedMissileAndAbmGiveTheirItemsBack() {
		EntityMissile missile = missile(ValtaFen.itemFragMissile, 10);
		hold(ValtaFen.itemDefuser);
		// Right click while holding the defuser.
		missile.func_130002_c(p);
		Example.tick(1);
		assertTrue(missile.field_70128_L);
		assertEquals(ValtaFen.itemFragMissile, dropped());
		EntityAntiBallisticMissile abm = abm();
		abm.func_130002_c(p);
		assertTrue(abm.field_70128_L);
		assertEquals(ValtaFen.itemABM, dropped());
	}

	private EntityAntiBallisticMissile abm() {
		// Placed by clicking the top of (300,64,0).
		ValtaFen.itemABM.func_77648_a(new ItemStack(ValtaFen.itemABM), p, w, 300, 64, 0, 1, 0.5F, 0.5F, 0.5F);
		return all(EntityAntiBallisticMissile.class).get(0);
	}

	@Test
	public void fragMissileRainsBombsThatBlastWhereTheyLand() {
		EntityMissile missile = missile(ValtaFen.itemFragMissile, 100);
		// Wide enough that the bombs thrown up, spread at random, can't all miss it.
		floor(90, -10, 110, 10);
		w.func_147465_d(100, 69, 0, Blocks.field_150348_b, 0, 3); // a roof it hits at launch
		launch(missile, 100, 0);
		Example.tick(1);
		List<EntityBomb> bombs = all(EntityBomb.class);
		assertEquals(486, bombs.size());
		for (EntityBomb bomb : bombs)
			assertEquals(75, bomb.field_70163_u, 0); // ten above the missile's 65
		// The six thrown straight up come down on the floor around 75 ticks later.
		Example.tick(100);
		int holes = 0;
		for (int x = 90; x <= 110; x++)
			for (int z = -10; z <= 10; z++)
				if (w.func_147439_a(x, 64, z) == AIR) holes++;
		// The bombs land at random, so only some hole is required.
		assertTrue(holes > 0);
	}

	@Test
	public void abmMeetsMissilesWithin80Only() {
		// Packet 6 flags the client's missile copies, so the client's ABM copy launches too.
		Minecraft.func_71410_x().field_71441_e = Example.client;
		EntityAntiBallisticMissile abm = abm();
		// 90 blocks from the ABM at 300, beyond its 80-block reach.
		EntityMissile far = missile(ValtaFen.itemTNTMissile, 390);
		launch(far, 390, 0);
		Example.tick(3);
		assertTrue(far.flying);
		assertFalse(abm.launched || abm.field_70128_L);
		// 20 blocks from the ABM, within reach.
		EntityMissile near = missile(ValtaFen.itemTNTMissile, 320);
		launch(near, 320, 0);
		Example.tick(5);
		assertTrue(near.field_70128_L && abm.field_70128_L);
		assertFalse(far.field_70128_L);
		// The near missile and the ABM are gone, yet no explosion sound played.
		assertFalse(w.playedSounds.contains("random.explode"));
		boolean trail = false;
		for (Object fx : Minecraft.func_71410_x().field_71452_i.particles)
			trail |= ((Entity) fx).field_70165_t == 300.5;
		assertTrue(trail);
	}
}
