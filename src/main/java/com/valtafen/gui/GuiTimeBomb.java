/*
 * Client-side screen for a time bomb block. While the bomb is idle it offers nine duration
 * buttons, and while it counts down it shows the remaining time as text and as a bar. Pressing a
 * button sets the duration on the tile entity and also sends it to the server. The button list is
 * cleared and rebuilt on every foreground draw, so the buttons appear or vanish as soon as the
 * timing state changes.
 */
package com.valtafen.gui;

import com.valtafen.container.ContainerTimeBomb;
import com.valtafen.network.PacketHandler;
import com.valtafen.tileentity.TileEntityTimeBomb;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiTimeBomb extends GuiContainer {
	private String time;
	private TileEntityTimeBomb timeBomb;
	private static final ResourceLocation tex = new ResourceLocation("valtafen", "textures/gui/timeBombGUI.png");
	public GuiTimeBomb(EntityPlayer player, TileEntityTimeBomb timeBomb) {
		super(new ContainerTimeBomb(timeBomb));
		this.timeBomb = timeBomb;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.drawCenteredStringWithoutShadow(field_146289_q, "Time Bomb:", field_146999_f / 2, 12, 0x404040);
		field_146292_n.clear();
		if(timeBomb.getIsTiming()) {
			// ticks to tenths of a second
			int tick = timeBomb.getTicksLeft() / 2;
			// Example: 1234 ticks left gives tick 617, so tenths 7, seconds 61 % 60 = 1 and
			// minutes 617 / 600 = 1, shown as "1 : 01 : 7".
			int tenthSeconds = tick % 10;
			int seconds = (tick / 10) % 60;
			int minutes = (tick / 600);
			time = "";
			time += minutes;
			time += " : ";
			// Only seconds are zero-padded to two digits; minutes and tenths are not.
			if(seconds < 10) {
				time += "0";
			}
			time += seconds;
			time += " : ";
			time += tenthSeconds;
			drawCenteredStringWithoutShadow(field_146289_q, "Time Until Detonation:", field_146999_f / 2, 56, 0x404040);
			drawCenteredStringWithoutShadow(field_146289_q, time, field_146999_f / 2, 70, 0x404040);
		}
		else {
			// The ids 0 to 8 must match the checks in the click handler. The buttons form a 3 by 3
			// grid of 70 by 20 buttons around the screen centre, with rows 40 pixels apart.
			field_146292_n.add(new GuiButton(0, (field_146294_l / 2) - 115, (field_146295_m / 2) - 40, 70, 20, "10 Seconds"));
			field_146292_n.add(new GuiButton(1, (field_146294_l / 2) - 35, (field_146295_m / 2) - 40, 70, 20, "30 Seconds"));
			field_146292_n.add(new GuiButton(2, (field_146294_l / 2) + 45, (field_146295_m / 2) - 40, 70, 20, "1 Minute"));
			field_146292_n.add(new GuiButton(3, (field_146294_l / 2) - 115, (field_146295_m / 2), 70, 20, "2 Minutes"));
			field_146292_n.add(new GuiButton(4, (field_146294_l / 2) - 35, (field_146295_m / 2), 70, 20, "3 Minutes"));
			field_146292_n.add(new GuiButton(5, (field_146294_l / 2) + 45, (field_146295_m / 2), 70, 20, "4 Minutes"));
			field_146292_n.add(new GuiButton(6, (field_146294_l / 2) - 115, (field_146295_m / 2) + 40, 70, 20, "5 Minutes"));
			field_146292_n.add(new GuiButton(7, (field_146294_l / 2) - 35, (field_146295_m / 2) + 40, 70, 20, "10 Minutes"));
			field_146292_n.add(new GuiButton(8, (field_146294_l / 2) + 45, (field_146295_m / 2) + 40, 70, 20, "30 Minutes"));
		}
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(tex);
		// The background is drawn 80 pixels wider and 4 taller than the container size, so it is
		// shifted left 40 and up 2 to stay centred.
		int x = (field_146294_l - field_146999_f) / 2 - 40;
		int y = (field_146295_m - field_147000_g) / 2 - 2;
		func_73729_b(x, y, 0, 0, field_146999_f + 80, field_147000_g + 4);
		if(timeBomb.getIsTiming()) {
			int barWidth = timeBomb.getBarWidth(242);
			// The bar comes from texture row 185, and its width is the tile entity's scaling
			// against 242 pixels.
			func_73729_b(x + 6, y + 100, 0, 185, barWidth + 1, 12);
		}
	}
	protected void drawCenteredStringWithoutShadow(FontRenderer fontRenderer, String text, int x, int y, int color) {
		// Subtracting half the rendered width makes x the centre of the text.
		fontRenderer.func_78276_b(text, x - (fontRenderer.func_78256_a(text) / 2), y, color);
	}
	
	@Override
	protected void func_146284_a(GuiButton button) {
		// Disabled buttons do nothing.
		if(!button.field_146124_l) return;
		if(button.field_146127_k == 0) {
			// Timings are in minutes, so 0.1666666 is about 10 seconds.
			this.setTiming(0.1666666);
		}
		if(button.field_146127_k == 1) {
			this.setTiming(0.5);
		}
		if(button.field_146127_k == 2) {
			this.setTiming(1);
		}
		if(button.field_146127_k == 3) {
			this.setTiming(2);
		}
		if(button.field_146127_k == 4) {
			this.setTiming(3);
		}
		if(button.field_146127_k == 5) {
			this.setTiming(4);
		}
		if(button.field_146127_k == 6) {
			this.setTiming(5);
		}
		if(button.field_146127_k == 7) {
			this.setTiming(10);
		}
		if(button.field_146127_k == 8) {
			this.setTiming(30);
		}
	}
	
	public void setTiming(double timing) {
		// The value is set locally first so this screen switches to the countdown at once. It is
		// then sent as packet type 3 with the block's coordinates.
		timeBomb.setIsTiming(timing);
		PacketHandler.sendToServer(PacketHandler.makePacket(3, timeBomb.field_145851_c, timeBomb.field_145848_d, timeBomb.field_145849_e, timing));
	}
}
