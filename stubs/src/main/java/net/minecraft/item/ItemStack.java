// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class ItemStack {
	public int field_77994_a;
	private final Item item;
	private int damage;

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int size) {
		this(Item.func_150898_a(block), size, 0);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage) {
		this.item = item;
		this.field_77994_a = size;
		this.damage = damage;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return damage;
	}

	public int func_77958_k() {
		return item.maxDamage;
	}

	public ItemStack func_77946_l() {
		return new ItemStack(item, field_77994_a, damage);
	}

	/** Wears a damageable stack (not for creative players); past its max damage one item breaks. */
	public void func_77972_a(int amount, EntityLivingBase user) {
		// Unlike Minecraft, the Unbreaking enchantment never spares a point of wear here.
		if (item.maxDamage <= 0 || user instanceof EntityPlayer && ((EntityPlayer) user).field_71075_bZ.field_75098_d) return;
		damage += amount;
		if (damage > item.maxDamage) {
			field_77994_a = Math.max(0, field_77994_a - 1);
			damage = 0;
		}
	}
}
