/*
 * A small thrown entity that bounces and then removes itself after a fixed number of ticks. There
 * are three ways to build it: from a world alone, from another entity, or from a point. The
 * entity-based constructor derives its three motion components from that entity's field_70177_z
 * and field_70125_A angles and places it just ahead of that entity. Each tick it moves, reverses
 * and damps any component that the move changed, applies a downward pull and drag, and counts down
 * fuse. The fuse and field_70173_aa are the only values saved to NBT.
 */
package com.valtafen.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityFlare extends Entity {

	/**
	 * Fraction of a motion component kept, with its sign flipped, when a move changes it. The base
	 * constructor sets it to 0.5.
	 */
	double bounceFactor;
	/**
	 * Ticks left before removal. The tick check reads the value before decrementing it, so a fuse
	 * of 300 removes the entity on its 301st tick.
	 */
	int fuse;
	boolean exploded;

	public EntityFlare(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);
		this.field_70129_M = this.field_70131_O / 2.0F;
		this.bounceFactor = 0.5D;
		this.exploded = false;
		this.fuse = 300;
		this.field_70155_l = 10.0D;
		this.field_70158_ak = true;
	}

	public EntityFlare(World world, Entity entity) {
		this(world);
		this.func_70101_b(entity.field_70177_z, 0.0F);
		// The angle in degrees is turned into radians with 3.141593 / 180 and fed to the two
		// MathHelper functions, giving the horizontal direction.
		double xHeading = -MathHelper.func_76126_a(entity.field_70177_z * 3.141593F / 180.0F);
		double zHeading = MathHelper.func_76134_b(entity.field_70177_z * 3.141593F / 180.0F);
		// Each component is the heading term times 1.2 * 2 = 2.4, times a function of
		// field_70125_A; only the vertical one carries a minus sign.
		this.field_70159_w = (1.2D * 2D * xHeading * MathHelper.func_76134_b(entity.field_70125_A / 180.0F * 3.141593F));
		this.field_70181_x = (-1.2D * 2D * MathHelper.func_76126_a(entity.field_70125_A / 180.0F * 3.141593F));
		this.field_70179_y = (1.2D * 2D * zHeading * MathHelper.func_76134_b(entity.field_70125_A / 180.0F * 3.141593F));
		// Spawn point is 0.8 along the heading and 0.4 above the source entity; the three fields
		// below then copy it, as each tick does before moving.
		this.func_70107_b(entity.field_70165_t + xHeading * 0.8D, entity.field_70163_u + 0.4D, entity.field_70161_v + zHeading * 0.8D);
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.fuse = 300;
	}

	public EntityFlare(World world, double x, double y, double z, int grenadeType) {
		this(world);
		this.func_70107_b(x, y, z);
	}

	/**
	 * Normalises (x, y, z) by its length, adds Gaussian noise of 0.0075 * inaccuracy per axis, and
	 * scales by velocity. The angles are then derived in degrees. Example: (0, 0, 1) at velocity 2
	 * with no inaccuracy gives a z component of 2 and both angles 0.
	 */
	public void setThrowableHeading(double x, double y, double z, float velocity, float inaccuracy) {
		float length = MathHelper.func_76133_a(x * x + y * y + z * z);
		x /= length;
		y /= length;
		z /= length;
		x += this.field_70146_Z.nextGaussian() * 0.0074999998323619366D * inaccuracy;
		y += this.field_70146_Z.nextGaussian() * 0.0074999998323619366D * inaccuracy;
		z += this.field_70146_Z.nextGaussian() * 0.0074999998323619366D * inaccuracy;
		x *= velocity;
		y *= velocity;
		this.field_70159_w = x;
		this.field_70181_x = y;
		z *= velocity;
		this.field_70179_y = z;
		// The horizontal length is taken after scaling, so the pitch from atan2(y, horizontal)
		// matches the stored components.
		float horizontal = MathHelper.func_76133_a(x * x + z * z);
		this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI));
		this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0D / Math.PI));
	}

	protected void func_70088_a() {}

	protected boolean func_70041_e_() {
		return false;
	}

	public void func_70071_h_() {
		// Components are saved before the move so that any component the move altered can be
		// detected by comparison.
		double prevVelX = this.field_70159_w;
		double prevVelY = this.field_70181_x;
		double prevVelZ = this.field_70179_y;
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		// A component differs after func_70091_d only when the move changed it. The saved value is
		// then negated and scaled, so 0.8 becomes -0.4 at bounceFactor 0.5.
		if (this.field_70159_w != prevVelX) {
			this.field_70159_w = (-this.bounceFactor * prevVelX);
		}
		if (this.field_70181_x != prevVelY) {
			this.field_70181_x = -this.bounceFactor * prevVelY;
		} else {
			// The 0.04 pull is applied only on ticks when the vertical component was not altered
			// by the move.
			this.field_70181_x -= 0.04D;
		}
		if (this.field_70179_y != prevVelZ) {
			this.field_70179_y = (-this.bounceFactor * prevVelZ);
		}
		// Drag of 0.99 applies to every component after any bounce, including a freshly reversed
		// one.
		this.field_70159_w *= 0.99D;
		this.field_70181_x *= 0.99D;
		this.field_70179_y *= 0.99D;
		// Post-decrement: the value before this tick decides removal.
		if (this.fuse-- <= 0) {
			func_70106_y();
		}
		this.field_70173_aa += 1;
	}

	/**
	 * Damage is passed to the superclass, but the result is always false.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		super.func_70097_a(source, amount);
		return false;
	}

	protected void func_70014_b(NBTTagCompound nbttagcompound) {
		// Stored as a short; the fuse starts at 300 and only decreases, so it fits.
		nbttagcompound.func_74777_a("fuse", (short) this.fuse);
		nbttagcompound.func_74768_a("ticks", this.field_70173_aa);
	}

	protected void func_70037_a(NBTTagCompound nbttagcompound) {
		this.fuse = nbttagcompound.func_74765_d("fuse");
		this.field_70173_aa = nbttagcompound.func_74762_e("ticks");
	}

	public void func_70100_b_(EntityPlayer entityplayer) {}

	/**
	 * Returns the same constant on every call, whatever partialTicks is.
	 */
	public int func_70070_b(float partialTicks) {
		return 15728848;
	}

}
