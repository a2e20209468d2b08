// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

public class RenderItem {
	// Drawing does nothing here: no GL context.
	public void func_77015_a(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
	}
}
