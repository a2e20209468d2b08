/*
 * Drives the mod's screens end to end: each test opens a screen the way a player would, by an item
 * use, a block activation or an entity interaction on the Example worlds, then presses buttons,
 * types characters or clicks, and checks server state and what was drawn. mc, plain and shown are
 * static and shared by every test, so setUp reloads Example, makes a new world, empties shown and
 * swaps in a recording font, and tearDown puts the saved font back. The cap and bomb tests, which
 * compare a client copy with the server's, first set mc.field_71441_e to Example.client.
 */
package com.valtafen.gui;

import static org.junit.jupiter.api.Assertions.*;

import com.valtafen.Example;
import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityMissile;
import com.valtafen.network.PacketHandler;
import com.valtafen.tileentity.TileEntityBlastingCap;
import com.valtafen.tileentity.TileEntityTimeBomb;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The screens, driven from the right click through their packets. */
public class ScreensTest {
	// What the screens write, through a font that records its text.
	static List<String> shown = new ArrayList<String>();
	/**
	 * One Minecraft object serves the whole class; each screen a test opens is read back from its
	 * field_71462_r.
	 */
	static Minecraft mc = Minecraft.func_71410_x();
	/**
	 * The font in place when the class loads, kept so tearDown can undo the swap that setUp makes
	 * before each test.
	 */
	static FontRenderer plain = mc.field_71466_p;

	@BeforeEach
	void setUp() throws Exception {
		Example.load();
		Example.newWorld();
		// Since shown is static, clearing it here keeps strings drawn by an earlier test from
		// satisfying a later contains check.
		shown.clear();
		// Each string drawn through func_78276_b is added to shown before the real drawing runs,
		// so tests can assert on exact drawn text such as a countdown.
		mc.field_71466_p = new FontRenderer() {
			public int func_78276_b(String text, int x, int y, int color) {
				shown.add(text);
				return super.func_78276_b(text, x, y, color);
			}
		};
	}

	@AfterEach
	void tearDown() {
		mc.field_71466_p = plain;
	}

	/**
	 * Sets the block with metadata 0 and flags 3, then returns the tile entity the world holds
	 * there; the cast is unchecked, so a wrong T fails with a ClassCastException only where the
	 * caller assigns the result.
	 */
	static <T> T place(World world, Block block, int x, int y, int z) {
		world.func_147465_d(x, y, z, block, 0, 3);
		return (T) world.func_147438_o(x, y, z);
	}

	/** A right click with the item in hand. */
	static GuiScreen use(Item item) {
		// A fresh one-item stack replaces whatever sits in the inventory slot at index
		// field_70461_c, so the item's use code sees it held; the result is whatever screen
		// Minecraft shows afterwards, which is null, or an earlier screen, if the use opened none.
		ItemStack stack = new ItemStack(item);
		Example.player.field_71071_by.func_70299_a(Example.player.field_71071_by.field_70461_c, stack);
		item.func_77659_a(stack, Example.server, Example.player);
		return mc.field_71462_r;
	}

	static void type(GuiScreen gui, String text) {
		// Each character goes in as its own keyboard call with key code 0, in order, as a player
		// typing them.
		for (char c : text.toCharArray()) {
			gui.handleKeyboardInput(c, 0);
		}
	}

	static void missile(int x, int z) {
		// Uses the missile item on side 1 of the block at (x, 63, z) on the server; the radar test
		// expects such a missile at y 64, one above the clicked block.
		ValtaFen.itemTNTMissile.func_77648_a(new ItemStack(ValtaFen.itemTNTMissile), Example.player, Example.server, x, 63, z, 1, 0.5F, 0.5F, 0.5F);
	}

	static EntityMissile find(World world, int x) {
		for (Object e : world.field_72996_f) {
			// Matches on exact x only, the block centre x + 0.5; z is not checked, so with two
			// missiles on one x the first in the entity list wins, and null comes back when none
			// matches.
			if (e instanceof EntityMissile && ((EntityMissile) e).field_70165_t == x + 0.5D) {
				return (EntityMissile) e;
			}
		}
		return null;
	}

	static int page(GuiGuide guide) throws Exception {
		// currentPage is private in GuiGuide, so it is read by reflection; renaming that field
		// makes every guide assertion throw NoSuchFieldException.
		Field field = GuiGuide.class.getDeclaredField("currentPage");
		field.setAccessible(true);
		return field.getInt(guide);
	}

	@Test
	void blastingCapScreenSetsFrequencyAndDefuserRemovesCap() {
		// The client has its own copy of the cap, so the server's changes only through packets.
		mc.field_71441_e = Example.client;
		Block block = ValtaFen.blastingCapBlock;
		TileEntityBlastingCap server = place(Example.server, block, 0, 64, 3);
		TileEntityBlastingCap client = place(Example.client, block, 0, 64, 3);
		server.frequency = 9999999;
		// Activated on the server world; the client copy's frequency reaches 9999999 only through
		// the packet the activation sends.
		block.func_149727_a(Example.server, 0, 64, 3, Example.player, 1, 0.5F, 0.5F, 0.5F);
		assertEquals(9999999, client.frequency);
		GuiScreen gui = mc.field_71462_r;
		assertTrue(gui instanceof GuiBlastingCap);
		// Button 1 takes the server frequency from 9999999 to 0 and button 12 then to 9000000,
		// showing each click travels to the server.
		gui.clickButton(1);
		assertEquals(0, server.frequency);
		gui.clickButton(12);
		assertEquals(9000000, server.frequency);

		// With the defuser now in the inventory, the same activation removes the cap: the spot
		// turns to air and an item entity holding the cap block's own item appears on the server.
		Example.player.field_71071_by.func_70441_a(new ItemStack(ValtaFen.itemDefuser));
		block.func_149727_a(Example.server, 0, 64, 3, Example.player, 1, 0.5F, 0.5F, 0.5F);
		assertSame(Blocks.field_150350_a, Example.server.func_147439_a(0, 64, 3));
		boolean dropped = false;
		for (Object e : Example.server.field_72996_f) {
			dropped |= e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == Item.func_150898_a(block);
		}
		assertTrue(dropped);
	}

	@Test
	void detonatorBlowsCapsOnItsFrequencyOnly() {
		Block block = ValtaFen.blastingCapBlock;
		((TileEntityBlastingCap) place(Example.server, block, 10, 64, 0)).frequency = 5;
		((TileEntityBlastingCap) place(Example.server, block, -10, 64, 0)).frequency = 6;
		// Its packet from a player without the detonator in hand sets nothing off.
		PacketHandler.sendToServer(PacketHandler.makePacket(0, 5));
		assertSame(block, Example.server.func_147439_a(10, 64, 0));
		// The held item opens GuiDetonator; with no frequency entered yet, button 0 leaves the
		// screen open and the cap in place.
		GuiScreen gui = use(ValtaFen.itemExplosivesRemote);
		assertTrue(gui instanceof GuiDetonator);
		gui.clickButton(0);
		assertSame(gui, mc.field_71462_r);
		assertSame(block, Example.server.func_147439_a(10, 64, 0));
		// A click at (140, 130) and a typed 5 come before the next press of button 0; then the
		// screen closes and only the cap set to 5 is gone, while the one set to 6 at x -10 stays.
		gui.handleMouseInput(140, 130, 0);
		type(gui, "5");
		gui.clickButton(0);
		assertNull(mc.field_71462_r);
		assertSame(Blocks.field_150350_a, Example.server.func_147439_a(10, 64, 0));
		assertSame(block, Example.server.func_147439_a(-10, 64, 0));
	}

	@Test
	void timeBombScreenStartsServerCountdown() {
		// As for the cap, the client's copy learns the server's bomb only through packets.
		mc.field_71441_e = Example.client;
		Block block = ValtaFen.timeBombBlock;
		TileEntityTimeBomb server = place(Example.server, block, 0, 64, 3);
		TileEntityTimeBomb client = place(Example.client, block, 0, 64, 3);
		server.delay = 600;
		// The 600-tick delay set on the server shows on the client copy only after this
		// activation.
		block.func_149727_a(Example.server, 0, 64, 3, Example.player, 1, 0.5F, 0.5F, 0.5F);
		assertEquals(600, client.delay);
		GuiTimeBomb gui = (GuiTimeBomb) mc.field_71462_r;
		// Drawn once before starting, so the later draw must add the running countdown to shown.
		gui.func_146979_b(0, 0);
		// Button 0 starts the server bomb; after 20 ticks its fuse reads 20.
		gui.clickButton(0);
		Example.tick(20);
		// 10 seconds of a 600-tick minute is 99 ticks; 79 are left, shown in tenths of a second.
		assertTrue(server.timing);
		assertEquals(20, server.fuse);
		assertEquals(99, server.delay);
		gui.func_146979_b(0, 0);
		// The failure message lists every drawn string, so a wrong format shows what was drawn
		// instead.
		assertTrue(shown.contains("0 : 03 : 9"), shown.toString());
		// Once the bomb is timing, a second press of button 0 returns false.
		assertFalse(gui.clickButton(0));
	}

	@Test
	void guideTurnsPagesAndOpensItemPages() throws Exception {
		ItemStack uranium = new ItemStack(ValtaFen.itemUranium);
		GuiGuide guide = (GuiGuide) use(ValtaFen.itemInstructions);
		assertFalse(ValtaFen.itemUranium.func_77636_d(uranium));
		// The guide opens on page 1; button 0 from there wraps back to page 30 and button 1
		// returns to 1.
		assertEquals(1, page(guide));
		guide.drawPage();
		assertTrue(shown.contains("Welcome Player to the"));
		guide.func_146284_a(new GuiButton(0, 0, 0, 1, 1, ""));
		assertEquals(30, page(guide));
		guide.func_146284_a(new GuiButton(1, 0, 0, 1, 1, ""));
		assertEquals(1, page(guide));
		// Key 203 steps back the same way (1 to 30) and key 205 forward, 30 to 1 and then 2, the
		// index page.
		guide.handleKeyboardInput((char) 0, 203);
		assertEquals(30, page(guide));
		guide.handleKeyboardInput((char) 0, 205);
		guide.handleKeyboardInput((char) 0, 205);
		assertEquals(2, page(guide));
		// The index's item buttons, then a click on the C4 (column 6, row 2).
		guide.drawPage();
		// With integer division the click lands at x 213 - 9 + 60 + 9 = 273, y -8 + 75 + 5 + 9 =
		// 81, and opens page 15.
		guide.handleMouseInput(427 / 2 - 9 + 60 + 9, -8 + 75 + 5 + 9, 0);
		assertEquals(15, page(guide));
		// Button 2 closes the guide, and only after that does the uranium stack report true from
		// func_77636_d.
		guide.func_146284_a(new GuiButton(2, 0, 0, 1, 1, ""));
		assertNull(mc.field_71462_r);
		assertTrue(ValtaFen.itemUranium.func_77636_d(uranium));
	}

	@Test
	void missileScreenLaunchesServerMissile() {
		missile(0, 5);
		EntityMissile server = find(Example.server, 0);
		// A right click on the client's copy opens the screen.
		find(Example.client, 0).func_130002_c(Example.player);
		GuiMissile gui = (GuiMissile) mc.field_71462_r;
		// One typed value, 20, is not enough: button 0 keeps the screen open and the server
		// missile does not fly.
		type(gui, "20");
		gui.clickButton(0);
		assertSame(gui, mc.field_71462_r);
		assertFalse(server.flying);
		// After a click at (200, 110) and typing -5, launching works; one tick later the server
		// missile is above y 64 with positive x and negative z motion, which fits a target at 20,
		// -5 from a missile at x 0.5, z 5.5.
		gui.handleMouseInput(200, 110, 0);
		type(gui, "-5");
		gui.clickButton(0);
		assertTrue(server.flying);
		assertNull(mc.field_71462_r);
		Example.tick(1);
		assertTrue(server.field_70163_u > 64 && server.field_70159_w > 0 && server.field_70179_y < 0);
	}

	@Test
	void radarListsMissilesInRangeAndLookedAtBlock() {
		// Of the two missiles only the one at 300, 300 is listed, so the one at 400, 400 lies
		// outside the radar's range.
		missile(300, 300);
		missile(400, 400);
		GuiRadar radar = (GuiRadar) use(ValtaFen.itemRadar);
		assertEquals("[Missile at 300, 64, 300]", radar.lines.toString());
		// Stone at (0, 60, 0), with the player set by func_70095_a(true) and field_70125_A at 90,
		// makes the next use add a line naming that block.
		Example.server.func_147465_d(0, 60, 0, Blocks.field_150348_b, 0, 3);
		Example.player.func_70095_a(true);
		Example.player.field_70125_A = 90F;
		radar = (GuiRadar) use(ValtaFen.itemRadar);
		assertTrue(radar.lines.contains("Looking at 0, 60, 0"), radar.lines.toString());
	}
}
