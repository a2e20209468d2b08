package com.valtafen;

import com.valtafen.gui.GuiDetonator;
import com.valtafen.gui.GuiGuide;
import com.valtafen.gui.GuiRadar;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Opens, checks and closes the client's screens for ClientProxy.
 */
@SideOnly(Side.CLIENT)
public class GuiWrapper {

	/**
	 * The client shows screens only to its own player, so the player does not choose where the
	 * screen opens.
	 */
	public void displayGui(EntityPlayer player, GuiScreen gui) {
		Minecraft.func_71410_x().func_147108_a(gui);
	}

	/**
	 * False when no screen is open, since isInstance is false for null.
	 */
	public boolean isGuiOpen(Class gui) {
		return gui.isInstance(getCurrentGui());
	}

	public GuiScreen getCurrentGui() {
		// Null when no screen is open.
		return Minecraft.func_71410_x().field_71462_r;
	}

	public void closeGui() {
		// As the screens close themselves: no screen, then the mouse goes back to the game.
		Minecraft mc = Minecraft.func_71410_x();
		mc.func_147108_a(null);
		mc.func_71381_h();
	}

	/**
	 * The ids come from packet 10: 0 the detonator (ItemDetonator), 1 the guide (ItemGuide), 2 the
	 * radar (ItemRadar). Other ids open nothing.
	 */
	public void displayGuiByID(EntityPlayer player, int id) {
		// The detonator and radar screens take the player's world as it is when they open; the
		// guide needs only the client.
		Minecraft mc = Minecraft.func_71410_x();
		if (id == 0) {
			displayGui(player, new GuiDetonator(player.field_70170_p, mc, player));
		} else if (id == 1) {
			displayGui(player, new GuiGuide(mc));
		} else if (id == 2) {
			displayGui(player, new GuiRadar(player.field_70170_p, mc, player));
		}
	}
}
