// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
	// Host record of every added particle; they are neither ticked nor drawn.
	public List<EntityFX> particles = new ArrayList<EntityFX>();

	public void func_78873_a(EntityFX fx) {
		particles.add(fx);
	}
}
