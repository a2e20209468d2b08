// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The item form of a block; using it on a block side places the block there. */
public class ItemBlock extends Item {
	private final Block block;

	public ItemBlock(Block block) {
		this.block = block;
		BLOCK_ITEMS.put(block, this);
	}

	@Override
	public String func_77658_a() {
		return block.func_149739_a();
	}

	/** The block draws its own icons, so there is no item texture to register. */
	@Override
	public void func_94581_a(IIconRegister register) {
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
		x += side == 4 ? -1 : side == 5 ? 1 : 0;
		y += side == 0 ? -1 : side == 1 ? 1 : 0;
		z += side == 2 ? -1 : side == 3 ? 1 : 0;
		// No edit-right or side checks and no sound, unlike Minecraft.
		if (stack.field_77994_a <= 0 || world.func_147439_a(x, y, z).func_149688_o().func_76220_a()) return false;
		if (!world.func_147465_d(x, y, z, block, 0, 3)) return false;
		block.func_149689_a(world, x, y, z, player, stack);
		stack.field_77994_a--;
		return true;
	}
}
