// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** Thrown along the look at 1.5; hits blocks and (server) entities, the thrower after 5 ticks. */
public abstract class EntityThrowable extends Entity {
	private EntityLivingBase thrower;
	private int ticksInAir;

	public EntityThrowable(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World world, EntityLivingBase thrower) {
		this(world);
		this.thrower = thrower;
		// Unlike Minecraft, the start is not shifted sideways and down from the eye, and the
		// motion follows the look vector rather than being built from yaw and pitch.
		func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		Vec3 look = thrower.func_70040_Z();
		func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, 1.5F, 1.0F);
	}

	public EntityThrowable(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	protected abstract void func_70184_a(MovingObjectPosition hit);

	protected float func_70185_h() {
		return 0.03F;
	}

	public EntityLivingBase func_85052_h() {
		return thrower;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		heading(this, x, y, z, velocity, inaccuracy);
	}

	static void heading(Entity e, double x, double y, double z, float velocity, float inaccuracy) {
		double l = Math.sqrt(x * x + y * y + z * z);
		e.field_70159_w = (x / l + e.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		e.field_70181_x = (y / l + e.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		e.field_70179_y = (z / l + e.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		double h = Math.sqrt(e.field_70159_w * e.field_70159_w + e.field_70179_y * e.field_70179_y);
		e.field_70126_B = e.field_70177_z = (float) Math.toDegrees(Math.atan2(e.field_70159_w, e.field_70179_y));
		e.field_70127_C = e.field_70125_A = (float) Math.toDegrees(Math.atan2(e.field_70181_x, h));
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		Vec3 a = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 b = a.func_72441_c(field_70159_w, field_70181_x, field_70179_y);
		MovingObjectPosition hit = field_70170_p.func_72933_a(a, b);
		if (hit != null) b = hit.field_72307_f;
		if (!field_70170_p.field_72995_K) {
			List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1, 1, 1));
			double best = Double.MAX_VALUE;
			for (Object o : list) {
				Entity e = (Entity) o;
				if (!e.func_70067_L() || e == thrower && ticksInAir < 5) continue;
				MovingObjectPosition m = e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(a, b);
				if (m != null && a.func_72438_d(m.field_72307_f) < best) {
					best = a.func_72438_d(m.field_72307_f);
					hit = new MovingObjectPosition(e);
				}
			}
		}
		ticksInAir++;
		if (hit != null) {
			func_70184_a(hit);
			return;
		}
		func_70107_b(b.field_72450_a, b.field_72448_b, b.field_72449_c);
		// Drag is always 0.99 here; Minecraft's throwable slows by 0.8 while in water.
		field_70159_w *= 0.99D;
		field_70181_x = field_70181_x * 0.99D - func_70185_h();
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
