// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.util;

import net.minecraft.world.Explosion;

public class DamageSource {
	public final String field_76373_n;

	private DamageSource(String type) {
		field_76373_n = type;
	}

	public static DamageSource func_94539_a(Explosion explosion) {
		// Always "explosion" here, unlike Minecraft, which names player-caused blasts
		// "explosion.player".
		return new DamageSource("explosion");
	}
}
