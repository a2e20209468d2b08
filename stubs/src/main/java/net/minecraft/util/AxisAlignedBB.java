// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.util;

public class AxisAlignedBB {
	public double field_72340_a;
	public double field_72338_b;
	public double field_72339_c;
	public double field_72336_d;
	public double field_72337_e;
	public double field_72334_f;

	private AxisAlignedBB(double x0, double y0, double z0, double x1, double y1, double z1) {
		field_72340_a = x0;
		field_72338_b = y0;
		field_72339_c = z0;
		field_72336_d = x1;
		field_72337_e = y1;
		field_72334_f = z1;
	}

	public static AxisAlignedBB func_72330_a(double x0, double y0, double z0, double x1, double y1, double z1) {
		return new AxisAlignedBB(x0, y0, z0, x1, y1, z1);
	}

	/** Grows the box on the side each component points to. */
	public AxisAlignedBB func_72321_a(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0),
				field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z) {
		return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
	}

	public boolean func_72326_a(AxisAlignedBB o) {
		return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b
				&& o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
	}

	/**
	 * Where the segment a-b first crosses the box surface (sides 0..5 = -y,+y,-z,+z,-x,+x), or the exit point when
	 * a is inside; null when it never crosses.
	 */
	public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b) {
		double[] s = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
		double[] d = {b.field_72450_a - s[0], b.field_72448_b - s[1], b.field_72449_c - s[2]};
		double[] lo = {field_72340_a, field_72338_b, field_72339_c}, hi = {field_72336_d, field_72337_e, field_72334_f};
		int[] loSide = {4, 0, 2}, hiSide = {5, 1, 3};
		double tIn = Double.NEGATIVE_INFINITY, tOut = Double.POSITIVE_INFINITY;
		int sideIn = -1, sideOut = -1;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) {
				if (s[i] < lo[i] || s[i] > hi[i]) return null;
				continue;
			}
			double t1 = (lo[i] - s[i]) / d[i], t2 = (hi[i] - s[i]) / d[i];
			boolean up = d[i] > 0;
			double near = up ? t1 : t2, far = up ? t2 : t1;
			if (near > tIn) { tIn = near; sideIn = up ? loSide[i] : hiSide[i]; }
			if (far < tOut) { tOut = far; sideOut = up ? hiSide[i] : loSide[i]; }
		}
		if (tIn > tOut || tOut < 0 || tIn > 1) return null;
		double t = tIn >= 0 ? tIn : tOut;
		int side = tIn >= 0 ? sideIn : sideOut;
		if (t > 1 || side < 0) return null;
		return new MovingObjectPosition(0, 0, 0, side, Vec3.func_72443_a(s[0] + d[0] * t, s[1] + d[1] * t, s[2] + d[2] * t));
	}
}
