// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.potion;

public class PotionEffect {
	private final int id;

	/** Effects never wear off in the stand-in, so only the id is kept. */
	public PotionEffect(int id, int duration, int amplifier) {
		this.id = id;
	}

	public int func_76456_a() {
		return id;
	}
}
