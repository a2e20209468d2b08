// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
	public int field_146127_k;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;
	public int field_146128_h;
	public int field_146129_i;
	protected int field_146120_f;
	protected int field_146121_g;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
	}

	/**
	 * Draws nothing in this stub, unlike the game, which renders the button and its label.
	 */
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
	}

	public boolean func_146116_c(Minecraft mc, int x, int y) {
		return field_146124_l && field_146125_m && x >= field_146128_h && y >= field_146129_i
				&& x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g;
	}
}
