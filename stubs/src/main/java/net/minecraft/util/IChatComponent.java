// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.util;

public interface IChatComponent {
	String func_150260_c();
}
