/*
 * An 18 by 18 slot-style button that draws the slot texture, using the part 18 pixels lower when
 * hovered. It renders its item stack one pixel inside the slot, and a null stack draws just the
 * slot.
 */
package com.valtafen.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiButtonItem extends GuiButton {

    private static final ResourceLocation tex = new ResourceLocation("valtafen", "textures/gui/slot.png");
    private RenderItem itemRenderer;
    private FontRenderer fontRenderer;
    public ItemStack itemstack;

    public GuiButtonItem(int id, int x, int y, FontRenderer font, ItemStack item) {
        super(id, x, y, 18, 18, "");
        itemstack = item;
        fontRenderer = font;
        itemRenderer = new RenderItem();
    }

    /**
     * Renders the stack with lighting off and leaves lighting off when it returns.
     */
    protected void drawItem(Minecraft mc, int x, int y) {
        GL11.glDisable(GL11.GL_LIGHTING);

        if (itemstack != null) {

            itemRenderer.func_77015_a(fontRenderer, mc.func_110434_K(), itemstack, x, y);
        }
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_LIGHTING);
    }

    @Override
    public void func_146112_a(Minecraft minecraft, int mouseX, int mouseY) {
        if (this.field_146125_m) {
            minecraft.func_110434_K().func_110577_a(tex);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The hover test includes the left and top edges and excludes the right and bottom.
            boolean hovered = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;

            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, hovered ? 18 : 0, 18, 18);
            // The one-pixel offset centers a 16-pixel item inside the 18-pixel slot.
            this.drawItem(minecraft, this.field_146128_h + 1, this.field_146129_i + 1);
        }
    }
}
