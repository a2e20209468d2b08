// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	private final String label;

	public CreativeTabs(String label) {
		// Unlike the game, the tab is not registered.
		this.label = label;
	}

	public abstract Item func_78016_d();

	public String func_78013_b() {
		return label;
	}
}
