// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.potion;

public class Potion {
	public static final Potion field_76419_f = new Potion(4);
	public static final Potion field_76431_k = new Potion(9);
	public static final Potion field_76437_t = new Potion(18);

	public final int field_76415_H;

	private Potion(int id) {
		field_76415_H = id;
	}
}
