package com.valtafen.entity;

import com.valtafen.BetterExplosion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A thrown water bomb: on impact a small BetterExplosion whose cells fill with water (fill id 8).
 */
public class EntityWaterBomb extends EntityThrowable {

	public EntityWaterBomb(World world) {
		super(world);
	}

	public EntityWaterBomb(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		func_70106_y();
		// Only the server blasts; the client copy goes no further.
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		// The hit point (the bomb stops up to a step short of it), backed off a little along the
		// path so it lies in the empty cell the bomb came from, not in the block it hit.
		double x = hit.field_72307_f.field_72450_a - this.field_70159_w * 0.1D;
		double y = hit.field_72307_f.field_72448_b - this.field_70181_x * 0.1D;
		double z = hit.field_72307_f.field_72449_c - this.field_70179_y * 0.1D;
		// The size of a bomb's blast; no drops, the cells it reaches become water.
		BetterExplosion explosion = new BetterExplosion(this.field_70170_p, this, x, y, z, 2.0F, false, 8);
		// The two steps run in this order on the one explosion object.
		explosion.func_77278_a();
		explosion.func_77279_a(true);
	}

}
