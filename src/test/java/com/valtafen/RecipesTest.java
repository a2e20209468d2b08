/*
 * Checks the mod's shaped recipes against the crafting layouts the guide draws. setUp maps each
 * grid letter to an ingredient stack, and craft turns a nine-character grid into slots and returns
 * the single registered recipe that matches it. The test slides every layout to each position
 * where it still fits in the 3x3 grid. It checks the output of each match and that the layouts,
 * taken together, reach every registered recipe. It also checks two near-miss C4 grids and one
 * smelting result.
 */
package com.valtafen;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.GameRegistry.ShapedRecipe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RecipesTest {
	/**
	 * Grid letter to ingredient; filled in setUp after Example.load(), and any letter missing from
	 * it, such as '.', reads as an empty slot.
	 */
	private final Map<Character, ItemStack> key = new HashMap<Character, ItemStack>();

	@BeforeEach
	void setUp() throws Exception {
		Example.load();
		Example.newWorld();
		// The guide's ingredient stacks (GuiGuide's fields); upper-case W..K are the dye colours.
		Item dye = Items.field_151100_aR;
		// Alternating letter and ingredient: stacks are used as given, blocks and items are
		// wrapped in one-item stacks.
		Object[] k = {'p', ValtaFen.itemPlastic, 't', Blocks.field_150335_W, 'c', Items.field_151044_h,
				'o', ValtaFen.itemOil, 's', Items.field_151102_aT, 'l', Items.field_151123_aH, 'b', Blocks.field_150343_Z,
				'u', ValtaFen.itemUranium, 'd', ValtaFen.itemDefuser, 'i', Items.field_151042_j, 'r', Items.field_151137_ax,
				'a', Items.field_151121_aF, 'w', Items.field_151131_as, 'g', Items.field_151016_H,
				'W', new ItemStack(dye, 1, 15), 'B', new ItemStack(dye, 1, 4), 'G', new ItemStack(dye, 1, 2),
				'R', new ItemStack(dye, 1, 1), 'Y', new ItemStack(dye, 1, 11), 'K', new ItemStack(dye, 1, 0),
				'e', ValtaFen.itemExplosivesRemote, 'n', Blocks.field_150430_aB, 'k', Items.field_151122_aG,
				'C', ValtaFen.c4Block, 'Q', ValtaFen.bundledC4Block, 'x', Items.field_151007_F, 'L', ValtaFen.lavaBombBlock,
				'v', Items.field_151107_aW, 'h', Blocks.field_150424_aL, 'N', ValtaFen.nucExpBlock, 'M', ValtaFen.landMineBlock,
				'm', Blocks.field_150456_au, 'A', Items.field_151032_g, 'S', Blocks.field_150348_b, 'f', ValtaFen.itemRocketFuel,
				'z', Items.field_151114_aO, 'y', ValtaFen.itemRadar, 'q', Items.field_151069_bo};
		// Reads the array in pairs, so it must have an even length or k[i + 1] throws.
		for (int i = 0; i < k.length; i += 2) {
			Object o = k[i + 1];
			key.put((Character) k[i], o instanceof ItemStack ? (ItemStack) o
					: o instanceof Block ? new ItemStack((Block) o) : new ItemStack((Item) o));
		}
	}

	/** The one recipe a row-major grid ('.' empty) matches, or null. */
	private ShapedRecipe craft(String grid) {
		ItemStack[] slots = new ItemStack[9];
		for (int i = 0; i < 9; i++) {
			// The grid must have at least nine characters or charAt throws; unknown letters give
			// null, an empty slot.
			slots[i] = key.get(grid.charAt(i));
		}
		ShapedRecipe found = null;
		// Every recipe is tried rather than stopping at the first, so a grid that two recipes
		// accept fails the test.
		for (ShapedRecipe recipe : GameRegistry.recipes) {
			if (recipe.matches(slots)) {
				assertNull(found, grid + " matches two recipes");
				found = recipe;
			}
		}
		return found;
	}

	@Test
	void guideLayoutsCraftWhereverTheyFit() {
		// Output and grid of each drawCraftingRecipe call in GuiGuide.
		Object[] table = {ValtaFen.itemOil, ".c.ccc.c.", ValtaFen.itemPlastic, "oooosoooo",
				ValtaFen.itemPlastic, "ololololo", ValtaFen.itemHeavyMatter, "bbbbbbbbb", ValtaFen.itemBomb, "iiiitiiii",
				ValtaFen.itemWaterBomb, "aaaawaaaa", ValtaFen.itemWhiteSmokeGrenade, "gsgsWsgsg",
				ValtaFen.itemBlueSmokeGrenade, "gsgsBsgsg", ValtaFen.itemGreenSmokeGrenade, "gsgsGsgsg",
				ValtaFen.itemRedSmokeGrenade, "gsgsRsgsg", ValtaFen.itemYellowSmokeGrenade, "gsgsYsgsg",
				ValtaFen.itemBlackSmokeGrenade, "gsgsKsgsg", ValtaFen.itemDefuser, ".r..i..i.",
				ValtaFen.itemExplosivesRemote, "....d..n.", ValtaFen.itemBazooka, "i.ii.iigi",
				ValtaFen.itemInstructions, ".K.BkB.K.", ValtaFen.detCordBlock, "ppptttppp", ValtaFen.c4Block, ".p.ptp.p.",
				ValtaFen.bundledC4Block, "CCCCxCCCC", ValtaFen.lavaBombBlock, "ChChChChC", ValtaFen.timeBombBlock, "vCvCCCvCv",
				ValtaFen.nucExpBlock, "ututututu", ValtaFen.tunnelExpBlock, "CCCSCSSSS", ValtaFen.landMineBlock, "...mmmttt",
				ValtaFen.antiPersonnelMineBlock, "...AAAAMA", ValtaFen.fuseBlock, "xxxgggxxx",
				ValtaFen.blastingCapBlock, "ririCirir", ValtaFen.itemRocketFuel, "pgpgpgpgp",
				ValtaFen.itemTNTMissile, "itiifiifi", ValtaFen.itemLavaMissile, "iLiifiifi",
				ValtaFen.itemNucExpMissile, "iNiifiifi", ValtaFen.itemFragMissile, "iQiifiifi", ValtaFen.itemFlare, "gzgzgzgzg",
				ValtaFen.itemRadar, "irireriri", ValtaFen.itemABM, "itiiyiifi", ValtaFen.itemMCoctail, "oaooqoooo"};
		Set<ShapedRecipe> used = new HashSet<ShapedRecipe>();
		for (int n = 0; n < table.length; n += 2) {
			Item want = table[n] instanceof Block ? Item.func_150898_a((Block) table[n]) : (Item) table[n];
			String grid = (String) table[n + 1];
			// Every shift of the filled slots that stays in the grid (rows r0..r1, columns c0..c1).
			int r0 = 2, r1 = 0, c0 = 2, c1 = 0;
			for (int i = 0; i < 9; i++) {
				if (grid.charAt(i) != '.') {
					r0 = Math.min(r0, i / 3);
					r1 = Math.max(r1, i / 3);
					c0 = Math.min(c0, i % 3);
					c1 = Math.max(c1, i % 3);
				}
			}
			for (int dr = -r0; dr <= 2 - r1; dr++) {
				for (int dc = -c0; dc <= 2 - c1; dc++) {
					char[] moved = ".........".toCharArray();
					for (int i = 0; i < 9; i++) {
						if (grid.charAt(i) != '.') {
							// One row is three slots, so a shift of (dr, dc) moves index i by 3 *
							// dr + dc; the loop bounds keep it within 0..8.
							moved[i + 3 * dr + dc] = grid.charAt(i);
						}
					}
					ShapedRecipe recipe = craft(new String(moved));
					assertNotNull(recipe, new String(moved));
					assertSame(want, recipe.output.func_77973_b(), new String(moved));
					used.add(recipe);
				}
			}
		}
		// used holds each matched recipe once, so equal sizes mean no registered recipe is left
		// unreached by some guide layout.
		assertEquals(GameRegistry.recipes.size(), used.size());
		// C4's blank corners must stay blank.
		assertNull(craft("pp.ptp.p."));
		// Plastic in all eight slots around the TNT must match no recipe.
		assertNull(craft("pppptpppp"));
		assertSame(ValtaFen.itemUranium, GameRegistry.getSmeltingResult(ValtaFen.itemHeavyMatter).func_77973_b());
	}
}
