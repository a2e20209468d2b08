// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** Health (max 20; dead at 0) and potion effects, kept by id. The stand-in does not walk or fall. */
public abstract class EntityLivingBase extends Entity {
	private float health = 20.0F;
	private boolean sneaking;
	private final Map<Integer, PotionEffect> effects = new HashMap<Integer, PotionEffect>();

	public EntityLivingBase(World world) {
		super(world);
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

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		// Capped at a fixed 20, not the max-health attribute the game uses.
		this.health = Math.max(0.0F, Math.min(health, 20.0F));
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || health <= 0) return false;
		// No armour, potions or hurt cooldown apply, and death is immediate, unlike the game.
		func_70606_j(health - amount);
		if (health <= 0) func_70106_y();
		return true;
	}

	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}

	public void func_70690_d(PotionEffect effect) {
		// Replaces any same-id effect; the game combines them.
		effects.put(effect.func_76456_a(), effect);
	}

	public boolean func_70644_a(Potion potion) {
		return effects.containsKey(potion.field_76415_H);
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	/** Unit vector from yaw and pitch: yaw 0 looks along +z, pitch 90 straight down. */
	public Vec3 func_70040_Z() {
		float yaw = field_70177_z * (float) Math.PI / 180.0F, pitch = field_70125_A * (float) Math.PI / 180.0F;
		float c = MathHelper.func_76134_b(pitch);
		return Vec3.func_72443_a(-MathHelper.func_76126_a(yaw) * c, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * c);
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}
}
