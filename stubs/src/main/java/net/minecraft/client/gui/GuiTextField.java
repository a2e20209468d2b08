// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.gui;

// Real text with no cursor: typing appends and backspace removes the last character.
public class GuiTextField {
	private final int x, y, width, height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void func_146203_f(int max) {
		maxLength = max;
		func_146180_a(text);
	}

	public void func_146180_a(String s) {
		text = s.length() > maxLength ? s.substring(0, maxLength) : s;
	}

	public String func_146179_b() {
		return text;
	}

	public void func_146195_b(boolean f) {
		focused = f;
	}

	public boolean func_146206_l() {
		return focused;
	}

	public void func_146192_a(int mx, int my, int button) {
		focused = mx >= x && mx < x + width && my >= y && my < y + height;
	}

	public boolean func_146201_a(char c, int key) {
		if (!focused) {
			return false;
		}
		// Backspace is the only edit key; arrows, delete and clipboard shortcuts do nothing.
		if (key == 14) {
			if (text.length() > 0) {
				text = text.substring(0, text.length() - 1);
			}
			return true;
		}
		// The game's allowed characters: not control, DEL or the section sign.
		if (c < 32 || c == 127 || c == 167) {
			return false;
		}
		if (text.length() < maxLength) {
			text += c;
		}
		return true;
	}

	public void func_146194_f() {
	}

	// Only drives the cursor blink, which is not drawn.
	public void func_146178_a() {
	}
}
