package com.valtafen.gui;

import com.valtafen.entity.EntityMissile;
import com.valtafen.network.PacketHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

/**
 * Missile target screen (guide page 26). Launch sends the missile's entity id and the entered X
 * and Z to the server with packet id 5. The screen stays open until packet 6 reports the launch.
 */
@SideOnly(Side.CLIENT)
public class GuiMissile extends GuiScreen {

	public EntityMissile missile;
	private Minecraft minecraft;
	private int top;
	private GuiTextField textX;
	private GuiTextField textZ;

	public GuiMissile(World world, Minecraft minecraft, EntityMissile missile) {
		this.minecraft = minecraft;
		this.missile = missile;
	}

	@Override
	public void func_73866_w_() {
		top = field_146295_m / 2 - 60;
		field_146292_n.clear();
		field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 40, top + 75, 80, 20, "Launch"));
		textX = new GuiTextField(field_146289_q, field_146294_l / 2 - 40, top + 20, 80, 18);
		textZ = new GuiTextField(field_146289_q, field_146294_l / 2 - 40, top + 45, 80, 18);
		// Eight characters hold any coordinate within the missile's 500-block reach, sign included.
		textX.func_146203_f(8);
		textZ.func_146203_f(8);
		// X has focus from the start, so typing goes there until a field is clicked.
		textX.func_146195_b(true);
		Keyboard.enableRepeatEvents(true);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146276_q_();
		textX.func_146194_f();
		textZ.func_146194_f();
		for (int index = 0; index < field_146292_n.size(); index++) {
			GuiButton button = (GuiButton) field_146292_n.get(index);
			button.func_146112_a(minecraft, mouseX, mouseY);
		}
		func_73732_a(field_146289_q, "Missile Target:", field_146294_l / 2, top, 0xFFFFFF);
		func_73732_a(field_146289_q, "X", field_146294_l / 2 - 50, top + 25, 0xFFFFFF);
		func_73732_a(field_146289_q, "Z", field_146294_l / 2 - 50, top + 50, 0xFFFFFF);
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		if (button.field_146127_k == 0) {
			try {
				// A field that does not parse (empty, or only "-") throws before anything is sent,
				// so the screen stays open.
				int x = Integer.parseInt(textX.func_146179_b());
				int z = Integer.parseInt(textZ.func_146179_b());
				// The id is that of the client's copy; packet 5 carries it with x and z in that
				// order.
				PacketHandler.sendToServer(PacketHandler.makePacket(5, missile.func_145782_y(), x, z));
			} catch (NumberFormatException e) {

			}
		}
	}

	@Override
	protected void func_73864_a(int x, int y, int button) {
		super.func_73864_a(x, y, button);
		// Each field takes or loses focus by whether the click lands on it, so only the clicked
		// one gets the keys.
		textX.func_146192_a(x, y, button);
		textZ.func_146192_a(x, y, button);
	}

	@Override
	protected void func_73869_a(char character, int key) {
		// Escape closes the screen and gives mouse control back to the game.
		if (key == Keyboard.KEY_ESCAPE) {
			// The check below still runs, but Escape is not in its list, so it goes no further.
			minecraft.func_147108_a(null);
			minecraft.func_71381_h();
		}
		// Coordinates can be negative, so the minus sign is let through as well as digits,
		// backspace, delete and the left/right arrow keys.
		if ((character >= '0' && character <= '9') || character == '-' || key == Keyboard.KEY_BACK || key == Keyboard.KEY_DELETE || key == Keyboard.KEY_LEFT || key == Keyboard.KEY_RIGHT) {
			if (textX.func_146206_l()) {
				textX.func_146201_a(character, key);
			}
			if (textZ.func_146206_l()) {
				textZ.func_146201_a(character, key);
			}
		}
	}

	@Override
	public void func_73876_c() {
		textX.func_146178_a();
		textZ.func_146178_a();
	}

	@Override
	public void func_146281_b() {
		// Key repeat was switched on in init, so it is switched back off when the screen closes.
		Keyboard.enableRepeatEvents(false);
	}
}
