// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.world;

public class WorldProvider {
	public int field_76574_g;
}
