/*
 * Registers the mod's shaped crafting recipes and one smelting recipe with GameRegistry in a
 * single static pass. Each shaped recipe pairs an output ItemStack with an Object array: the
 * leading strings are grid rows, and the char/object pairs after them map each letter to an
 * ingredient. Many outputs are reused as ingredients further down, so every ValtaFen block and
 * item read here must already be set before load() runs.
 */
package com.valtafen;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Has no fields. All of its work happens in the static load() method.
 */
public class Recipes {

	/**
	 * Blocks and items from ValtaFen are read here, so they must already be created
	 * before this runs or the recipes hold null ingredients.
	 */
	public static void load() {
		//Crafting
		GameRegistry.addRecipe(new ItemStack(ValtaFen.detCordBlock, 64), new Object[] {"PPP", "TTT", "PPP", 'P', ValtaFen.itemPlastic, 'T', Blocks.field_150335_W});
		// Only two rows are given, so this recipe fits any two-row area of the crafting grid.
		// Letters are local to each recipe, so 'P' here means Blocks.field_150456_au, not plastic
		// as in the line above.
		GameRegistry.addRecipe(new ItemStack(ValtaFen.landMineBlock, 6), new Object[] {"PPP", "TTT", 'P', Blocks.field_150456_au, 'T', Blocks.field_150335_W});
		// Spaces mark slots that must stay empty. Four P placed around one T yield a single
		// c4Block.
		GameRegistry.addRecipe(new ItemStack(ValtaFen.c4Block, 1), new Object[] {" P ", "PTP", " P ", 'P', ValtaFen.itemPlastic, 'T', Blocks.field_150335_W});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.nucExpBlock, 1), new Object[] {"UTU", "TUT", "UTU", 'T', Blocks.field_150335_W, 'U', ValtaFen.itemUranium});
		// There are five C slots, so one timeBombBlock costs five c4Block crafts. At four plastic
		// and one T per c4Block, that comes to 20 plastic and 5 T.
		GameRegistry.addRecipe(new ItemStack(ValtaFen.timeBombBlock, 1), new Object[] {"RCR", "CCC", "RCR", 'R', Items.field_151107_aW, 'C', ValtaFen.c4Block});
		// Eight c4Block around one Items.field_151007_F make one bundledC4Block. The frag missile
		// recipe below consumes that block.
		GameRegistry.addRecipe(new ItemStack(ValtaFen.bundledC4Block, 1), new Object[] {"CCC", "CSC", "CCC", 'C', ValtaFen.c4Block, 'S', Items.field_151007_F});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.lavaBombBlock, 1), new Object[] {"CNC", "NCN", "CNC", 'C', ValtaFen.c4Block, 'N', Blocks.field_150424_aL});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.tunnelExpBlock, 1), new Object[] {"CCC", "SCS", "SSS", 'S', Blocks.field_150348_b, 'C', ValtaFen.c4Block});
		// Consumes one landMineBlock, which the recipe above makes six at a time.
		GameRegistry.addRecipe(new ItemStack(ValtaFen.antiPersonnelMineBlock, 1), new Object[] {"AAA", "AMA", 'A', Items.field_151032_g, 'M', ValtaFen.landMineBlock});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.fuseBlock, 32), new Object[] {"SSS", "GGG", "SSS", 'S', Items.field_151007_F, 'G', Items.field_151016_H});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.blastingCapBlock, 4), new Object[] {"RIR", "ICI", "RIR", 'R', Items.field_151137_ax, 'I', Items.field_151042_j, 'C', ValtaFen.c4Block});

		//Items
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemOil, 5), new Object[] {" C ", "CCC", " C ", 'C', Items.field_151044_h});
		// The two plastic recipes trade oil against S. This one takes 5 oil and 4 S for 8 plastic;
		// the next takes 8 oil and 1 S for only 4 plastic.
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemPlastic, 8), new Object[] {"OSO", "SOS", "OSO", 'O', ValtaFen.itemOil, 'S', Items.field_151123_aH});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemPlastic, 4), new Object[] {"OOO", "OSO", "OOO", 'O', ValtaFen.itemOil, 'S', Items.field_151102_aT});
		// A full grid of nine field_150343_Z gives six itemHeavyMatter. The smelting call at the
		// end of load() turns each of these into one itemUranium.
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemHeavyMatter, 6), new Object[] {"OOO", "OOO", "OOO", 'O', Blocks.field_150343_Z});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemRocketFuel, 6), new Object[] {"PGP", "GPG", "PGP", 'G', Items.field_151016_H, 'P', ValtaFen.itemPlastic});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemBomb, 6), new Object[] {"III", "ITI", "III", 'I', Items.field_151042_j, 'T', Blocks.field_150335_W});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemWaterBomb, 6), new Object[] {"PPP", "PWP", "PPP", 'P', Items.field_151121_aF, 'W', Items.field_151131_as});
		// The smoke grenade recipes share one shape and differ only in the Items.field_151100_aR
		// stack. The third ItemStack argument is a damage value, so each value counts as a
		// distinct ingredient.
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemWhiteSmokeGrenade, 6), new Object[] {"GSG", "SDS", "GSG", 'G', Items.field_151016_H, 'S', Items.field_151102_aT, 'D', new ItemStack(Items.field_151100_aR, 1, 15)});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemBlueSmokeGrenade, 6), new Object[] {"GSG", "SDS", "GSG", 'G', Items.field_151016_H, 'S', Items.field_151102_aT, 'D', new ItemStack(Items.field_151100_aR, 1, 4)});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemGreenSmokeGrenade, 6), new Object[] {"GSG", "SDS", "GSG", 'G', Items.field_151016_H, 'S', Items.field_151102_aT, 'D', new ItemStack(Items.field_151100_aR, 1, 2)});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemRedSmokeGrenade, 6), new Object[] {"GSG", "SDS", "GSG", 'G', Items.field_151016_H, 'S', Items.field_151102_aT, 'D', new ItemStack(Items.field_151100_aR, 1, 1)});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemYellowSmokeGrenade, 6), new Object[] {"GSG", "SDS", "GSG", 'G', Items.field_151016_H, 'S', Items.field_151102_aT, 'D', new ItemStack(Items.field_151100_aR, 1, 11)});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemBlackSmokeGrenade, 6), new Object[] {"GSG", "SDS", "GSG", 'G', Items.field_151016_H, 'S', Items.field_151102_aT, 'D', new ItemStack(Items.field_151100_aR, 1, 0)});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemFlare, 6), new Object[] {"GSG", "SGS", "GSG", 'G', Items.field_151016_H, 'S', Items.field_151114_aO});
		// This is a single-column recipe, so it can be placed in any column of the grid.
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemDefuser, 1), new Object[] {"R", "I", "I", 'R', Items.field_151137_ax, 'I', Items.field_151042_j});
		// Starts a chain: itemDefuser becomes the remote, the remote becomes the radar, and the
		// radar goes into itemABM.
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemExplosivesRemote, 1), new Object[] {"D", "B", 'D', ValtaFen.itemDefuser, 'B', Blocks.field_150430_aB});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemBazooka, 1), new Object[] {"I I", "I I", "IGI", 'I', Items.field_151042_j, 'G', Items.field_151016_H});
		// Two stacks of the same item with damage values 0 and 4 count as different ingredients,
		// so the corner and side slots are not interchangeable.
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemInstructions, 1), new Object[] {" I ", "DBD", " I ", 'I', new ItemStack(Items.field_151100_aR, 1, 0), 'D', new ItemStack(Items.field_151100_aR, 1, 4), 'B', Items.field_151122_aG});

		//Missiles
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemTNTMissile, 1), new Object[] {"ITI", "IRI", "IRI", 'I', Items.field_151042_j, 'T', Blocks.field_150335_W, 'R', ValtaFen.itemRocketFuel});
		// Each missile takes six Items.field_151042_j and two rocket fuel. This one also needs a
		// lavaBombBlock, which itself costs five c4Block.
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemLavaMissile, 1), new Object[] {"ILI", "IRI", "IRI", 'I', Items.field_151042_j, 'L', ValtaFen.lavaBombBlock, 'R', ValtaFen.itemRocketFuel});
		// In this method, itemUranium for nucExpBlock comes only from the smelting recipe at the
		// end.
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemNucExpMissile, 1), new Object[] {"INI", "IRI", "IRI", 'I', Items.field_151042_j, 'N', ValtaFen.nucExpBlock, 'R', ValtaFen.itemRocketFuel});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemFragMissile, 1), new Object[] {"ICI", "IRI", "IRI", 'I', Items.field_151042_j, 'C', ValtaFen.bundledC4Block, 'R', ValtaFen.itemRocketFuel});
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemRadar, 1), new Object[] {"IRI", "RDR", "IRI", 'I', Items.field_151042_j, 'R', Items.field_151137_ax, 'D', ValtaFen.itemExplosivesRemote});
		// Unlike the other missiles, this one uses a single rocket fuel. An itemRadar sits in its
		// middle slot.
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemABM, 1), new Object[] {"ITI", "ISI", "IRI", 'I', Items.field_151042_j, 'T', Blocks.field_150335_W, 'R', ValtaFen.itemRocketFuel, 'S', ValtaFen.itemRadar});

		//Fun Items
		GameRegistry.addRecipe(new ItemStack(ValtaFen.itemMCoctail, 4), new Object[] {"OPO", "OGO", "OOO", 'G', Items.field_151069_bo, 'O', ValtaFen.itemOil, 'P', Items.field_151121_aF});

		//Smelting
		GameRegistry.addSmelting(ValtaFen.itemHeavyMatter, new ItemStack(ValtaFen.itemUranium, 1), 0.7F);
	}
}
