// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;
	/** Host record of the chat lines sent to this player. */
	public List<IChatComponent> chatMessages = new ArrayList<IChatComponent>();
	private final String name;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
		func_70105_a(0.6F, 1.8F);
	}

	public String func_70005_c_() {
		return name;
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	public ItemStack func_71045_bC() {
		return field_71071_by.func_70448_g();
	}

	public void func_145747_a(IChatComponent message) {
		chatMessages.add(message);
	}

	/** Clears emptied slots, then ticks each carried stack's item. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		ItemStack[] slots = field_71071_by.field_70462_a;
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null && slots[i].field_77994_a <= 0) slots[i] = null;
			if (slots[i] != null) slots[i].func_77973_b().func_77663_a(slots[i], field_70170_p, this, i, i == field_71071_by.field_70461_c);
		}
	}

	/**
	 * As FML's single player: a remote world shows the client screen directly; a server world opens the
	 * handler's container and, when there is one, shows the client screen for Minecraft's own player.
	 */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandler(mod);
		if (handler == null) return;
		Minecraft mc = Minecraft.func_71410_x();
		if (world.field_72995_K) {
			mc.func_147108_a((GuiScreen) handler.getClientGuiElement(id, this, world, x, y, z));
			return;
		}
		Object container = handler.getServerGuiElement(id, this, world, x, y, z);
		if (container == null) return;
		// Unlike the game, the old container is not closed and no window id or listener is set.
		field_71070_bA = (Container) container;
		mc.func_147108_a((GuiScreen) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z));
	}
}
