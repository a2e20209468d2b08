// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	protected List field_146292_n = new ArrayList();
	public int field_146294_l;
	public int field_146295_m;
	protected FontRenderer field_146289_q;
	public Minecraft field_146297_k;

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	}

	public void func_146276_q_() {
	}

	public void func_73876_c() {
	}

	public void func_146281_b() {
	}

	protected void func_146284_a(GuiButton button) {
	}

	protected void func_73864_a(int x, int y, int mouseButton) {
		if (mouseButton != 0) {
			return;
		}
		// By index, as the game does, so a handler may change the list.
		for (int i = 0; i < field_146292_n.size(); i++) {
			GuiButton button = (GuiButton) field_146292_n.get(i);
			if (button.func_146116_c(field_146297_k, x, y)) {
				// The game also plays the button's click sound first; this does not.
				func_146284_a(button);
			}
		}
	}

	protected void func_73869_a(char c, int key) {
		if (key == 1) {
			field_146297_k.func_147108_a(null);
			field_146297_k.func_71381_h();
		}
	}

	// Host entry: a left click on the centre of the enabled, visible button with this id.
	public boolean clickButton(int id) {
		for (int i = 0; i < field_146292_n.size(); i++) {
			GuiButton b = (GuiButton) field_146292_n.get(i);
			if (b.field_146127_k == id && b.field_146124_l && b.field_146125_m) {
				func_73864_a(b.field_146128_h + b.field_146120_f / 2, b.field_146129_i + b.field_146121_g / 2, 0);
				return true;
			}
		}
		return false;
	}

	// Host entry: a mouse click at screen coordinates.
	public void handleMouseInput(int x, int y, int mouseButton) {
		func_73864_a(x, y, mouseButton);
	}

	// Host entry: a typed key (LWJGL key code).
	public void handleKeyboardInput(char c, int key) {
		func_73869_a(c, key);
	}
}
