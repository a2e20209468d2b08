// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.gui;

// Drawing does nothing here: no GL context.
public class Gui {
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
	}

	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
	}
}
