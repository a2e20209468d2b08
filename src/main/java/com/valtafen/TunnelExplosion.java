/*
 * Carves a straight tunnel instead of a round blast. func_77278_a collects positions in a 3 by 3
 * cross-section running from the centre along one of six axis directions and keeps those whose
 * resistance is low enough. func_77279_a then plays the effects and removes each collected block.
 * Both methods share destroyedBlockPositions, so func_77278_a must run first or nothing is
 * removed.
 */
package com.valtafen;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class TunnelExplosion extends Explosion {

	private final World worldObj;

	public double field_77284_b;
	public double field_77285_c;
	public double field_77282_d;
	public int direction;
	public Entity field_77283_e;
	/**
	 * Being a set, it keeps a position only once even if it is added twice.
	 */
	public Set destroyedBlockPositions = new HashSet();

	
	/**
	 * Passes a size of 0 to Explosion, so the tunnel's reach comes only from the fixed length in
	 * func_77278_a. facing 0/1 selects ±Y, 2/3 ±Z and 4/5 ±X; any other value collects nothing.
	 */
	public TunnelExplosion(World world, Entity entity, double x, double y, double z, int facing) {
		super(world, entity, x, y, z, 0f);
		worldObj = world;
		field_77283_e = entity;
		field_77284_b = x;
		field_77285_c = y;
		field_77282_d = z;
		direction = facing;
	}

	public void func_77278_a() {
		// Flooring maps a centre of x = -0.5 to block -1, not 0.
		int i = MathHelper.func_76128_c(field_77284_b);
		int j = MathHelper.func_76128_c(field_77285_c);
		int k = MathHelper.func_76128_c(field_77282_d);


		// Each range is inclusive and starts at the centre's own layer, so 3 x 21 x 3 = 189
		// positions are tested. Only the block whose value matches direction runs.
		if(direction == 0) { // +Y
			for (int i1 = i-1; i1 <= i+1; i1++) {
				for (int j1 = j; j1 <= j+20; j1++) { 
					for (int k1 = k-1; k1 <= k+1; k1++) {
						addPosition(i1, j1, k1);
					}
				}
			}
		} 
		
		if(direction == 1) { // - Y
			for (int i1 = i-1; i1 <= i+1; i1++) {
				for (int j1 = j-20; j1 <= j; j1++) {
					for (int k1 = k-1; k1 <= k+1; k1++) {
						addPosition(i1, j1, k1);
					}
				}
			}
		}
		
		if(direction == 2) { // +Z
			for (int i1 = i-1; i1 <= i+1; i1++) {
				for (int j1 = j-1; j1 <= j+1; j1++) {
					for (int k1 = k; k1 <= k+20; k1++) {
						addPosition(i1, j1, k1);
					}
				}
			}
		}
		
		if(direction == 3) { // -Z 
			for (int i1 = i-1; i1 <= i+1; i1++) {
				for (int j1 = j-1; j1 <= j+1; j1++) {
					for (int k1 = k-20; k1 <= k; k1++) {
						addPosition(i1, j1, k1);
					}
				}
			}
		}
		
		if(direction == 4) { // +X
			for (int i1 = i; i1 <= i+20; i1++) {
				for (int j1 = j-1; j1 <= j+1; j1++) {
					for (int k1 = k-1; k1 <= k+1; k1++) {
						addPosition(i1, j1, k1);
					}
				}
			}
		}
		
		if(direction == 5) { // -X
			for (int i1 = i-20; i1 <= i; i1++) {
				for (int j1 = j-1; j1 <= j+1; j1++) {
					for (int k1 = k-1; k1 <= k+1; k1++) {
						addPosition(i1, j1, k1);
					}
				}
			}
		}
	}

	private void addPosition(int x, int y, int z) {
		// Each block is judged alone against a fixed budget of 20; the budget is not spent along
		// the tunnel. For example, a func_149638_a of 10 leaves 20 - 10.3 * 0.3 = 16.91, so the
		// block is kept. Values of about 66.37 or more leave nothing, and that block stays in the
		// world.
		float remainingExp = 20;
		Block b = worldObj.func_147439_a(x,y,z);

		if(b != Blocks.field_150350_a) {
			float resistance = b.func_149638_a(this.field_77283_e) + .3F;
			remainingExp -= resistance * 0.3F;
		}

		if(remainingExp > 0.0f) { //Add special blocks that is immune to Explosion ?
			this.destroyedBlockPositions.add(new ChunkPosition(x, y, z));
		}
	}

	@Override
	public void func_77279_a(boolean particles)  {
		// The pitch is (1 + (r1 - r2) * 0.2) * 0.7 with r1 - r2 in (-1, 1), so it ranges between
		// 0.56 and 0.84.
		this.worldObj.func_72908_a(this.field_77284_b, this.field_77285_c, this.field_77282_d, "random.explode", 4.0F, (1.0F + (this.worldObj.field_73012_v.nextFloat() - this.worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		this.worldObj.func_72869_a("hugeexplosion", this.field_77284_b, this.field_77285_c, this.field_77282_d, 0.0D, 0.0D, 0.0D);
		ArrayList positions = new ArrayList();
		// Blocks are handled in HashSet iteration order, not by distance from the centre.
		positions.addAll(this.destroyedBlockPositions);

		for (int i = positions.size() - 1; i >= 0; --i) {
			ChunkPosition blockPos = (ChunkPosition) positions.get(i);
			int x = blockPos.field_151329_a;
			int y = blockPos.field_151327_b;
			int z = blockPos.field_151328_c;
			Block b = this.worldObj.func_147439_a(x, y, z);
			if (particles)
			{
				double particleX = (x + this.worldObj.field_73012_v.nextFloat());
				double particleY = (y + this.worldObj.field_73012_v.nextFloat());
				double particleZ = (z + this.worldObj.field_73012_v.nextFloat());
				double xDiff = particleX - this.field_77284_b;
				double yDiff = particleY - this.field_77285_c;
				double zDiff = particleZ - this.field_77282_d;
				double normalFactor = MathHelper.func_76133_a(xDiff * xDiff + yDiff * yDiff + zDiff * zDiff);
				xDiff /= normalFactor;
				yDiff /= normalFactor;
				zDiff /= normalFactor;
				// Speed falls with distance: a point 5.1 away gets 0.5 before the random factor,
				// which lies in [0.3, 1.3).
				double speed = 0.5D / (normalFactor / 5.1);
				speed *= (this.worldObj.field_73012_v.nextFloat() * this.worldObj.field_73012_v.nextFloat() + 0.3F);
				xDiff *= speed;
				yDiff *= speed;
				zDiff *= speed;
				this.worldObj.func_72869_a("explode", (particleX + this.field_77284_b) / 2.0D, (particleY + this.field_77285_c) / 2.0D, (particleZ + this.field_77282_d) / 2.0D, xDiff, yDiff, zDiff);
				this.worldObj.func_72869_a("smoke", particleX, particleY, particleZ, xDiff, yDiff, zDiff);
			}

			if(b != Blocks.field_150350_a) {
				// Both b and its metadata are read before func_147468_f changes the world, so the
				// calls around it work with the original block.
				b.func_149690_a(this.worldObj, x, y, z, this.worldObj.func_72805_g(x, y, z), 1.0f, 0);
				this.worldObj.func_147468_f(x, y, z);
				b.func_149723_a(this.worldObj, x, y, z, this);
			}
		}
	}
}
