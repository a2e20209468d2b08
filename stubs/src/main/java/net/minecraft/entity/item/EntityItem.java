// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A dropped stack; it falls and rests on blocks. */
public class EntityItem extends Entity {
	private final ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		this.stack = stack;
		func_70105_a(0.25F, 0.25F);
		field_70129_M = field_70131_O / 2.0F;
		func_70107_b(x, y, z);
	}

	public ItemStack func_92059_d() {
		return stack;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		field_70181_x -= 0.04D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		// Fixed 0.49 ground friction, not block slipperiness, and no stack merging or despawning
		// as in the game.
		field_70159_w *= field_70122_E ? 0.49D : 0.98D;
		field_70181_x *= field_70122_E ? -0.49D : 0.98D;
		field_70179_y *= field_70122_E ? 0.49D : 0.98D;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70014_b(NBTTagCompound nbt) {
	}

	@Override
	protected void func_70037_a(NBTTagCompound nbt) {
	}
}
