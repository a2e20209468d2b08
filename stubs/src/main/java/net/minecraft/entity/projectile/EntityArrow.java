// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** Flies with drag 0.99 and gravity 0.05 until its path meets a block, where it stays. */
public class EntityArrow extends Entity {
	public int field_70251_a;
	private boolean inGround;

	public EntityArrow(World world, double x, double y, double z) {
		super(world);
		func_70105_a(0.5F, 0.5F);
		func_70107_b(x, y, z);
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		EntityThrowable.heading(this, x, y, z, velocity, inaccuracy);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (inGround) return;
		Vec3 a = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		// Only blocks stop this arrow; Minecraft's arrow also hits and hurts entities, and
		// despawns after lying in the ground for a minute.
		MovingObjectPosition hit = field_70170_p.func_147447_a(a, a.func_72441_c(field_70159_w, field_70181_x, field_70179_y), false, true, false);
		if (hit != null) {
			func_70107_b(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
			field_70159_w = field_70181_x = field_70179_y = 0;
			inGround = true;
			return;
		}
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		field_70159_w *= 0.99D;
		field_70181_x = field_70181_x * 0.99D - 0.05D;
		field_70179_y *= 0.99D;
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
