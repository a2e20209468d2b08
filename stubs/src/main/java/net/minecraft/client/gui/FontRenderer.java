// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.gui;

public class FontRenderer {
	// Returns the x after the text, as the real one does; nothing is drawn.
	public int func_78276_b(String text, int x, int y, int color) {
		return x + func_78256_a(text);
	}

	// A fixed 6 px per character (5 px glyph plus 1 px spacing).
	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * 6;
	}
}
