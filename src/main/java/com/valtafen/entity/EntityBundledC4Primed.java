package com.valtafen.entity;

import com.valtafen.ValtaFen;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * A primed bundle of C4 that does not blast itself: it moves, counts down and is defused like a
 * single C4, but at the end of its fuse the server fires 9 primed C4 up and outwards in a ring.
 */
public class EntityBundledC4Primed extends EntityC4ExplosivePrimed {

	public EntityBundledC4Primed(World world) {
		super(world);
	}

	public EntityBundledC4Primed(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	protected Block block() {
		// Defusing the bundle gives back the bundle block, not a single C4.
		return ValtaFen.bundledC4Block;
	}

	@Override
	protected void explode() {
		// Nine charges 40 degrees apart; i = 0 flies along +X.
		for (int i = 0; i < 9; i++) {
			EntityC4ExplosivePrimed c4 = new EntityC4ExplosivePrimed(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
			// Evenly spread on a ring, 0.4 outwards and 0.7 up: about 5 blocks high and 10 out
			// when they come down.
			double angle = i * Math.PI * 2D / 9D;
			c4.field_70159_w = Math.cos(angle) * 0.4D;
			c4.field_70181_x = 0.7D;
			c4.field_70179_y = Math.sin(angle) * 0.4D;
			// Staggered so they go off one by one, shortly after landing (the flight takes ~30).
			c4.fuse = 50 + this.field_70146_Z.nextInt(20);
			this.field_70170_p.func_72838_d(c4);
		}
		// Only a sound: the bundle itself breaks no blocks.
		this.field_70170_p.func_72956_a(this, "random.explode", 1.0F, 1.0F);
	}
}
