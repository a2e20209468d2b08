// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public GuiScreen field_71462_r;
	public EffectRenderer field_71452_i = new EffectRenderer();
	public FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textures = new TextureManager();
	// Only recorded: there is no mouse to grab.
	private boolean inGameFocus;

	private Minecraft() {
	}

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public TextureManager func_110434_K() {
		return textures;
	}

	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) {
			field_71462_r.func_146281_b();
		}
		// Null stays null; with no world the game shows its main menu.
		field_71462_r = screen;
		if (screen != null) {
			inGameFocus = false;
			// A fixed scaled resolution, as a 854x480 window at GUI scale 2.
			screen.func_146280_a(this, 427, 240);
		}
	}

	public void func_71381_h() {
		inGameFocus = true;
	}
}
