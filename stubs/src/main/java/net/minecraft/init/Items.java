// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.init;

import net.minecraft.item.Item;

/** The vanilla items the mod names, as plain items. */
public class Items {
	/**
	 * Flint and steel and the bow are plain items here, so using them lights no fire and shoots no
	 * arrow, unlike Minecraft's.
	 */
	public static final Item field_151033_d = make("flintAndSteel").func_77625_d(1).func_77656_e(64);
	public static final Item field_151031_f = make("bow").func_77625_d(1).func_77656_e(384);
	public static final Item field_151032_g = make("arrow");
	public static final Item field_151044_h = make("coal");
	public static final Item field_151042_j = make("ingotIron");
	public static final Item field_151007_F = make("string");
	public static final Item field_151016_H = make("sulphur");
	public static final Item field_151131_as = make("bucketWater").func_77625_d(1);
	public static final Item field_151137_ax = make("redstone");
	public static final Item field_151123_aH = make("slimeball");
	public static final Item field_151121_aF = make("paper");
	public static final Item field_151122_aG = make("book");
	public static final Item field_151114_aO = make("yellowDust");
	public static final Item field_151100_aR = make("dyePowder");
	public static final Item field_151102_aT = make("sugar");
	public static final Item field_151107_aW = make("diode");
	public static final Item field_151069_bo = make("glassBottle");
	public static final Item field_151059_bz = make("fireball");

	private static Item make(String name) {
		return new Item().func_77655_b(name);
	}
}
