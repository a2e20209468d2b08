// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.block.material;

/** Only solidity matters here: non-solid blocks have no collision box, can be placed into and drop nothing. */
public class Material {
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151576_e = new Material(true);
	public static final Material field_151573_f = new Material(true);
	public static final Material field_151590_u = new Material(true);
	public static final Material field_151581_o = new Material(false);
	public static final Material field_151586_h = new Material(false);
	public static final Material field_151587_i = new Material(false);

	private final boolean solid;

	private Material(boolean solid) {
		this.solid = solid;
	}

	public boolean func_76220_a() {
		return solid;
	}
}
