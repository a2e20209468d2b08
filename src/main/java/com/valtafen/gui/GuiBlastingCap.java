/*
 * Client screen for setting a blasting cap's frequency. Fourteen buttons step the value by plus or
 * minus 1 up to 1000000, and the result is wrapped into 0 to 9999999. The screen shows it in white
 * in a black box and sends it to the server with the tile's coordinates after each click. The tile
 * entity's field is edited directly, so the box shows the new value on the next frame.
 */
package com.valtafen.gui;

import com.valtafen.container.ContainerBlastingCap;
import com.valtafen.network.PacketHandler;
import com.valtafen.tileentity.TileEntityBlastingCap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiBlastingCap extends GuiContainer {

    /**
     * Tile whose frequency this screen reads and edits in place.
     */
    private TileEntityBlastingCap tileEntity;
    private static final ResourceLocation tex = new ResourceLocation("valtafen", "textures/gui/blastingCapGUI.png");

    public GuiBlastingCap(EntityPlayer player, TileEntityBlastingCap tileEntity) {
        super(new ContainerBlastingCap(tileEntity));
        this.tileEntity = tileEntity;
    }

    /**
     * Buttons come in pairs: even ids subtract and odd ids add 10 to the power of id / 2, so id 7
     * adds 1000. The small steps are 40 wide in two rows of four, and the three largest pairs are
     * 80 wide, one pair per row below.
     */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Clearing first keeps buttons from stacking when the layout is rebuilt after a resize.
        field_146292_n.clear();
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 40, field_146295_m / 2 - 22, 40, 20, "-1"));
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 + 0, field_146295_m / 2 - 22, 40, 20, "+1"));
        field_146292_n.add(new GuiButton(2, field_146294_l / 2 - 80, field_146295_m / 2 - 22, 40, 20, "-10"));
        field_146292_n.add(new GuiButton(3, field_146294_l / 2 + 40, field_146295_m / 2 - 22, 40, 20, "+10"));
        field_146292_n.add(new GuiButton(4, field_146294_l / 2 - 40, field_146295_m / 2 - 2, 40, 20, "-100"));
        field_146292_n.add(new GuiButton(5, field_146294_l / 2 + 0, field_146295_m / 2 - 2, 40, 20, "+100"));
        field_146292_n.add(new GuiButton(6, field_146294_l / 2 - 80, field_146295_m / 2 - 2, 40, 20, "-1000"));
        field_146292_n.add(new GuiButton(7, field_146294_l / 2 + 40, field_146295_m / 2 - 2, 40, 20, "+1000"));
        field_146292_n.add(new GuiButton(8, field_146294_l / 2 - 80, field_146295_m / 2 + 18, 80, 20, "-10000"));
        field_146292_n.add(new GuiButton(9, field_146294_l / 2 + 0, field_146295_m / 2 + 18, 80, 20, "+10000"));
        field_146292_n.add(new GuiButton(10, field_146294_l / 2 - 80, field_146295_m / 2 + 38, 80, 20, "-100000"));
        field_146292_n.add(new GuiButton(11, field_146294_l / 2 + 0, field_146295_m / 2 + 38, 80, 20, "+100000"));
        field_146292_n.add(new GuiButton(12, field_146294_l / 2 - 80, field_146295_m / 2 + 58, 80, 20, "-1000000"));
        field_146292_n.add(new GuiButton(13, field_146294_l / 2 + 0, field_146295_m / 2 + 58, 80, 20, "+1000000"));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        drawCenteredStringWithoutShadow(field_146289_q, "Blasting Cap", field_146294_l / 2, field_146295_m / 2 - 80, 0x404040);

        // A grey one-pixel frame around a black 158 by 18 box, centered, holds the frequency.
        int boxWidth = 158,
                boxHeight = 18;
        int xPos = (field_146294_l - boxWidth) / 2,
                yPos = field_146295_m / 2 - 55;
        func_73734_a(xPos - 1, yPos - 1, xPos + boxWidth + 1, yPos + boxHeight + 1, 0xFFA0A0A0);
        func_73734_a(xPos, yPos, xPos + boxWidth, yPos + boxHeight, 0xFF000000);

        func_73732_a(field_146289_q, Integer.toString(tileEntity.frequency), this.field_146294_l / 2, this.field_146295_m / 2 - 50, 16777215);
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(tex);
        // Centers the 201 by 188 background texture on screen.
        int left = (field_146294_l - 201) / 2;
        int top = (field_146295_m - 188) / 2;
        func_73729_b(left, top, 0, 0, 201, 188);
    }

    /**
     * Centers the text on x by subtracting half its width, and draws it without a drop shadow.
     */
    protected void drawCenteredStringWithoutShadow(FontRenderer fontRenderer, String text, int x, int y, int color) {
        fontRenderer.func_78276_b(text, x - (fontRenderer.func_78256_a(text) / 2), y, color);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        // Clicks on disabled buttons do nothing.
        if (!button.field_146124_l) {
            return;
        }
        if (button.field_146127_k == 0) {
            tileEntity.frequency--;
        }
        if (button.field_146127_k == 1) {
            tileEntity.frequency++;
        }
        if (button.field_146127_k == 2) {
            tileEntity.frequency -= 10;
        }
        if (button.field_146127_k == 3) {
            tileEntity.frequency += 10;
        }
        if (button.field_146127_k == 4) {
            tileEntity.frequency -= 100;
        }
        if (button.field_146127_k == 5) {
            tileEntity.frequency += 100;
        }
        if (button.field_146127_k == 6) {
            tileEntity.frequency -= 1000;
        }
        if (button.field_146127_k == 7) {
            tileEntity.frequency += 1000;
        }
        if (button.field_146127_k == 8) {
            tileEntity.frequency -= 10000;
        }
        if (button.field_146127_k == 9) {
            tileEntity.frequency += 10000;
        }
        if (button.field_146127_k == 10) {
            tileEntity.frequency -= 100000;
        }
        if (button.field_146127_k == 11) {
            tileEntity.frequency += 100000;
        }
        if (button.field_146127_k == 12) {
            tileEntity.frequency -= 1000000;
        }
        if (button.field_146127_k == 13) {
            tileEntity.frequency += 1000000;
        }

        // Wrap the frequency around to stay within seven digits
        while (tileEntity.frequency > 9999999) {
            tileEntity.frequency -= 10000000;
        }
        while (tileEntity.frequency < 0) {
            tileEntity.frequency += 10000000;
        }
        // Packet type 1 carries x, y, z and the new frequency.
        PacketHandler.sendToServer(PacketHandler.makePacket(1, tileEntity.field_145851_c, tileEntity.field_145848_d, tileEntity.field_145849_e, tileEntity.frequency));
    }
}
