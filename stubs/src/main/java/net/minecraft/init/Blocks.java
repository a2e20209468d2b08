// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/** The vanilla blocks the mod names; each but air has its ItemBlock. */
public class Blocks {
	private static final Material ROCK = Material.field_151576_e;

	public static final Block field_150350_a = new Block(Material.field_151579_a) {}.func_149663_c("air");
	public static final Block field_150348_b = make(ROCK, "stone", 1.5F, 10.0F);
	public static final Block field_150347_e = make(ROCK, "stonebrick", 2.0F, 10.0F);
	public static final Block field_150357_h = make(ROCK, "bedrock", -1.0F, 6000000.0F);
	public static final Block field_150358_i = make(Material.field_151586_h, "water", 100.0F, 0);
	public static final Block field_150356_k = make(Material.field_151587_i, "lava", 100.0F, 0);
	public static final Block field_150353_l = make(Material.field_151587_i, "lava", 100.0F, 0);
	/**
	 * Sand, glass, clay and the button get rock material here; Minecraft gives each its own
	 * material.
	 */
	public static final Block field_150354_m = make(ROCK, "sand", 0.5F, 0);
	public static final Block field_150359_w = make(ROCK, "glass", 0.3F, 0);
	public static final Block field_150435_aG = make(ROCK, "clay", 0.6F, 0);
	public static final Block field_150336_V = make(ROCK, "brick", 2.0F, 10.0F);
	public static final Block field_150480_ab = make(Material.field_151581_o, "fire", 0, 0);
	public static final Block field_150456_au = make(ROCK, "pressurePlateStone", 0.5F, 0);
	public static final Block field_150424_aL = make(ROCK, "hellrock", 0.4F, 0);
	public static final Block field_150343_Z = make(ROCK, "obsidian", 50.0F, 2000.0F);
	public static final Block field_150430_aB = make(ROCK, "button", 0.5F, 0);
	public static final Block field_150451_bX = make(Material.field_151573_f, "blockRedstone", 5.0F, 10.0F);
	/** TNT: broken with odd metadata or caught in a blast it becomes an EntityTNTPrimed. */
	public static final Block field_150335_W = item(new Block(Material.field_151590_u) {
		// Unlike Minecraft's TNT, this block is never lit by redstone power or by flint and steel;
		// only breaking it with odd metadata or a blast primes it.
		@Override
		public void func_149664_b(World world, int x, int y, int z, int meta) {
			if (!world.field_72995_K && (meta & 1) == 1) {
				EntityTNTPrimed tnt = new EntityTNTPrimed(world, x + 0.5D, y + 0.5D, z + 0.5D, null);
				world.func_72838_d(tnt);
				world.func_72956_a(tnt, "game.tnt.primed", 1.0F, 1.0F);
			}
		}

		/** Caught in a blast it is lit with a short, random fuse. */
		@Override
		public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {
			if (!world.field_72995_K) {
				EntityTNTPrimed tnt = new EntityTNTPrimed(world, x + 0.5D, y + 0.5D, z + 0.5D, null);
				tnt.field_70516_a = world.field_73012_v.nextInt(tnt.field_70516_a / 4) + tnt.field_70516_a / 8;
				world.func_72838_d(tnt);
			}
		}
	}.func_149663_c("tnt"));

	private static Block make(Material material, String name, float hardness, float resistance) {
		Block block = new Block(material) {}.func_149663_c(name).func_149711_c(hardness);
		return item(resistance > 0 ? block.func_149752_b(resistance) : block);
	}

	private static Block item(Block block) {
		new ItemBlock(block);
		return block;
	}
}
