// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.util;

public class MathHelper {
	public static int func_76128_c(double d) {
		int i = (int) d;
		return d < i ? i - 1 : i;
	}

	public static float func_76133_a(double d) {
		return (float) Math.sqrt(d);
	}

	/**
	 * Exact Math.sin here; Minecraft reads a lookup table, so its results differ slightly.
	 */
	public static float func_76126_a(float f) {
		return (float) Math.sin(f);
	}

	public static float func_76134_b(float f) {
		return (float) Math.cos(f);
	}
}
