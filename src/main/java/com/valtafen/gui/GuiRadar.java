/*
 * Builds the screen's lines once in func_73866_w_ from the world's loaded entity list and the
 * player's look, then func_73863_a only draws the button, the title and those lines each frame.
 * The lines list is the only state the two share, so what is shown stays fixed while the screen is
 * open, even if missiles move. The single button closes the screen the same way escape does on the
 * missile screen.
 */
package com.valtafen.gui;

import com.valtafen.entity.EntityMissile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Radar screen (guide page 28): every missile within 500 blocks of the player with its position,
 * and while the player sneaks, the coordinates of the block the player looks at.
 */
@SideOnly(Side.CLIENT)
public class GuiRadar extends GuiScreen {

	/**
	 * Serves both as the horizontal radius and as the length of the look ray. Squared distances
	 * are compared, so no root is taken: dx 300, dz 400 gives 250000, exactly 500 squared, and
	 * still shows.
	 */
	private static final double RANGE = 500.0D;
	// What the screen shows, worked out when it opens.
	public List<String> lines = new ArrayList<String>();
	private Minecraft minecraft;
	private World world;
	private EntityPlayer player;

	public GuiRadar(World world, Minecraft minecraft, EntityPlayer player) {
		this.minecraft = minecraft;
		this.world = world;
		this.player = player;
	}

	@Override
	public void func_73866_w_() {
		field_146292_n.clear();
		field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 40, field_146295_m - 40, 80, 20, "Close"));
		// Cleared first because func_73866_w_ can run again for the same screen, and each run
		// would otherwise append a second copy of every line.
		lines.clear();
		for (Object object : world.field_72996_f) {
			if (object instanceof EntityMissile) {
				EntityMissile missile = (EntityMissile) object;
				// The radius is horizontal, so a missile high in flight still shows.
				double dx = missile.field_70165_t - player.field_70165_t;
				double dz = missile.field_70161_v - player.field_70161_v;
				if (dx * dx + dz * dz <= RANGE * RANGE) {
					lines.add("Missile at " + coords(missile.field_70165_t, missile.field_70163_u, missile.field_70161_v));
				}
			}
		}
		// Checked before the sneaking line is added, so this message only stands for the missile
		// part of the list.
		if (lines.isEmpty()) {
			lines.add("No missiles within 500 blocks");
		}
		if (player.func_70093_af()) {
			// Sneaking picks a missile target: the first block along the look, up to 500 blocks.
			Vec3 look = player.func_70040_Z();
			Vec3 eyes = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
			// The look vector has unit length, so scaling it by RANGE puts the ray's end 500
			// blocks from the eyes.
			Vec3 end = eyes.func_72441_c(look.field_72450_a * RANGE, look.field_72448_b * RANGE, look.field_72449_c * RANGE);
			MovingObjectPosition hit = world.func_72933_a(eyes, end);
			// The trace gives null when nothing lies between eyes and end, and the type check
			// keeps out any result that is not a block.
			if (hit != null && hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				lines.add("Looking at " + hit.field_72311_b + ", " + hit.field_72312_c + ", " + hit.field_72309_d);
			} else {
				lines.add("Looking at no block within 500 blocks");
			}
		}
	}

	/**
	 * Floor rather than a cast gives the block a position lies in for negative values too: x -0.5
	 * shows as -1, where (int) would give 0.
	 */
	private static String coords(double x, double y, double z) {
		return MathHelper.func_76128_c(x) + ", " + MathHelper.func_76128_c(y) + ", " + MathHelper.func_76128_c(z);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146276_q_();
		for (int index = 0; index < field_146292_n.size(); index++) {
			GuiButton button = (GuiButton) field_146292_n.get(index);
			button.func_146112_a(minecraft, mouseX, mouseY);
		}
		func_73732_a(field_146289_q, "Radar", field_146294_l / 2, 15, 0xFFFFFF);
		// Each line sits 12 pixels below the one before, starting at 35, under the title drawn at
		// 15.
		for (int index = 0; index < lines.size(); index++) {
			func_73732_a(field_146289_q, lines.get(index), field_146294_l / 2, 35 + index * 12, 0xFFFFFF);
		}
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		if (button.field_146127_k == 0) {
			minecraft.func_147108_a(null);
			minecraft.func_71381_h();
		}
	}
}
