/*
 * Client screen where the player types a frequency of up to seven digits and presses Detonate.
 * That sends packet type 0 with the number to the server and closes the screen. Key input is
 * filtered to digits and editing keys before it reaches the text field. Key repeat is on from
 * setup until the screen closes.
 */
package com.valtafen.gui;

import com.valtafen.network.PacketHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiDetonator extends GuiScreen {

    private Minecraft minecraft;
    private World world;
    private int imgWidth;
    private int imgHeight;
    private int imgLeft;
    private int imgTop;
    private GuiTextField textFrequency;
    private EntityPlayer player;
    private static final ResourceLocation tex = new ResourceLocation("valtafen", "textures/gui/explosivesRemoteDetonatorGUI.png");

    public GuiDetonator(World world, Minecraft minecraft, EntityPlayer player) {
        this.minecraft = minecraft;
        this.world = world;
        this.player = player;
    }

    /**
     * Recomputes the position of the 205 by 176 background from the screen size. The text field is
     * rebuilt here too, so its text is lost whenever setup runs again.
     */
    @Override
    public void func_73866_w_() {
        imgWidth = 205;
        imgHeight = 176;
        imgLeft = (field_146294_l - imgWidth) / 2;
        imgTop = (field_146295_m - imgHeight) / 2;
        field_146292_n.clear();
        field_146292_n.add(new GuiButton(0, (field_146294_l / 2) + 20, imgTop + 90, 60, 20, "Detonate"));
        textFrequency = new GuiTextField(field_146289_q, field_146294_l / 2 - 80, imgTop + 91, 80, 18);
        // Seven digits matches the blasting cap screen's 0 to 9999999 range and keeps parsing
        // within int range.
        textFrequency.func_146203_f(7);
        Keyboard.enableRepeatEvents(true);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        minecraft.func_110434_K().func_110577_a(tex);
        func_73729_b(imgLeft, imgTop, 0, 0, imgWidth, imgHeight);
        textFrequency.func_146194_f();

        // Buttons are drawn one by one here, after the text field, since the base screen draw is
        // not called.
        for (int index = 0; index < field_146292_n.size(); index++) {
            GuiButton button = (GuiButton) field_146292_n.get(index);
            button.func_146112_a(minecraft, mouseX, mouseY);
        }
        drawCenteredStringWithoutShadow(field_146289_q, "Blasting Cap Detonator:", field_146294_l / 2, imgTop + 15, 0x404040);
    }

    protected void drawCenteredStringWithoutShadow(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.func_78276_b(text, x - (fontRenderer.func_78256_a(text) / 2), y, color);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0) {
            // Empty text makes parsing throw; the exception is caught and the screen stays open.
            try {
                PacketHandler.sendToServer(PacketHandler.makePacket(0, Integer.parseInt(textFrequency.func_146179_b())));
                // Closing the screen and regaining game focus hands mouse control back to the
                // game.
                minecraft.func_147108_a(null);
                minecraft.func_71381_h();
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void func_73864_a(int x, int y, int button) {
        super.func_73864_a(x, y, button);
        // Clicks are also passed to the text field, which is how it gains focus.
        textFrequency.func_146192_a(x, y, button);
    }

    @Override
    protected void func_73869_a(char character, int key) {
        // Escape closes the screen and gives mouse control back to the game.
        if (key == Keyboard.KEY_ESCAPE) {
            minecraft.func_147108_a(null);
            minecraft.func_71381_h();
        }
        // Only digits, backspace, delete and the left/right arrow keys reach the text field
        if ((character >= 48 && character <= 57) || key == Keyboard.KEY_BACK || key == Keyboard.KEY_DELETE || key == Keyboard.KEY_LEFT || key == Keyboard.KEY_RIGHT) {
            // Typing is ignored until the field has been clicked and focused.
            if (textFrequency.func_146206_l()) {
                textFrequency.func_146201_a(character, key);
            }
        }
    }

    @Override
    public void func_73876_c() {
        // Advances the cursor blink only while the field is focused.
        if (textFrequency.func_146206_l()) {
            textFrequency.func_146178_a();
        }
    }

    /**
     * Turns key repeat back off, undoing the setup.
     */
    @Override
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
    }
}
