/*
 * Computes and applies an explosion in two calls. func_77278_a casts 1352 rays from the centre,
 * one toward each surface cell of a 16×16×16 grid, and gathers the block positions they reach into
 * destroyedBlockPositions; it then damages and pushes entities in range. func_77279_a plays the
 * sound and particles and overwrites each gathered position with a block picked from fillId. The
 * second call acts only on positions the first has gathered, and both read the centre, size and
 * source entity that the constructor keeps in this class's own fields.
 */
package com.valtafen;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BetterExplosion extends Explosion {
	/** whether or not the explosion sets fire to blocks around it */
	public boolean field_77286_a = false;
	/**
	 * The constructor leaves this false, so it has to be set before func_77278_a to change the ray
	 * test.
	 */
	public boolean isSuper;
	/**
	 * func_77279_a picks the replacement block from this: 10 gives field_150356_k, 8 gives
	 * field_150358_i, and any other value gives field_150350_a.
	 */
	public int fillId;
	public boolean enableDrops;

	private final Random explosionRNG = new Random();
	private final World worldObj;
	public double field_77284_b;
	public double field_77285_c;
	public double field_77282_d;
	public Entity field_77283_e;
	public float field_77280_f;

	/**
	 * A set, so a block crossed by many rays is kept once. Nothing here clears it, so a second
	 * func_77278_a call adds to the first call's positions.
	 */
	public Set destroyedBlockPositions = new HashSet();

	/**
	 * Also keeps the world, entity, centre and size in this class's own fields, because the
	 * methods below read these rather than the superclass's.
	 */
	public BetterExplosion(World world, Entity entity, double x, double y, double z, float size, boolean enableDrops, int fillId)

	{
		super(world, entity, x, y, z, size);
		this.fillId = fillId;
		this.enableDrops = enableDrops;
		worldObj = world;
		field_77283_e = entity;
		field_77280_f = size;
		field_77284_b = x;
		field_77285_c = y;
		field_77282_d = z;
	}

	public void func_77278_a() {
		float originalSize = field_77280_f;
		int sample = 16;
		for (int i = 0; i < sample; i++) {
			for (int j = 0; j < sample; j++) {
				for (int k = 0; k < sample; k++) {
					if (i == 0 || i == sample - 1 || j == 0 || j == sample - 1 || k == 0
							|| k == sample - 1) {
						// Maps index 0..15 onto -1..1 (0 gives -1, 15 gives 1). A surface cell
						// always has one coordinate at plus or minus 1, so length is never zero.
						double dirX = (i / (sample - 1.0F) * 2.0F - 1.0F);
						double dirY = (j / (sample - 1.0F) * 2.0F - 1.0F);
						double dirZ = (k / (sample - 1.0F) * 2.0F - 1.0F);
						double length = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
						dirX /= length;
						dirY /= length;
						dirZ /= length;
						double rayX = field_77284_b;
						double rayY = field_77285_c;
						double rayZ = field_77282_d;
						float step = 0.3F;
						// Each ray starts at size times a random 0.7 to 1.3 and loses 0.225 every
						// 0.3-block step. Example: size 4 with a factor of 1.0 gives 4.0, so
						// through field_150350_a alone the ray samples 18 points, the last one 5.1
						// blocks out.
						for (float intensity = field_77280_f * (0.7F + worldObj.field_73012_v.nextFloat() * 0.6F); intensity > 0.0F; intensity -= step * 0.75F) {
							int x = MathHelper.func_76128_c(rayX);
							int y = MathHelper.func_76128_c(rayY);
							int z = MathHelper.func_76128_c(rayZ);

							Block block = worldObj.func_147439_a(x, y, z);

							if (block != Blocks.field_150350_a) {
								float resistance = block.getExplosionResistance(field_77283_e,
										worldObj, x, y, z, field_77284_b, field_77285_c, field_77282_d);

								// Other blocks also cost (resistance + 0.3) × 0.3, so resistance 0
								// costs 0.09 and resistance 10 costs 3.09. This cost is taken
								// before the keep test below, so a block that uses up the ray is
								// kept only through the isSuper case.
								intensity -= (resistance + 0.3F) * step;
							}

							// super explosions take every block along the ray except bedrock
							if (intensity > 0.0F || block != Blocks.field_150357_h && isSuper) {
								destroyedBlockPositions.add(new ChunkPosition(x, y, z));
							}

							rayX += dirX * step;
							rayY += dirY * step;
							rayZ += dirZ * step;
						}
					}
				}
			}
		}
		// Entities use double the size: the box reaches size×2+1 blocks each way and distance is
		// divided by size×2, so size 4 reaches entities within 8 blocks. The size is put back
		// afterwards, so func_77279_a sees the original value.
		field_77280_f *= 2.0F;
		int minX = MathHelper.func_76128_c(field_77284_b - field_77280_f - 1.0D);
		int maxX = MathHelper.func_76128_c(field_77284_b + field_77280_f + 1.0D);
		int minY = MathHelper.func_76128_c(field_77285_c - field_77280_f - 1.0D);
		int maxY = MathHelper.func_76128_c(field_77285_c + field_77280_f + 1.0D);
		int minZ = MathHelper.func_76128_c(field_77282_d - field_77280_f - 1.0D);
		int maxZ = MathHelper.func_76128_c(field_77282_d + field_77280_f + 1.0D);

		List list = worldObj.func_72839_b(field_77283_e,
				AxisAlignedBB.func_72330_a(minX, minY, minZ, maxX, maxY, maxZ));
		Vec3 vec3 = Vec3.func_72443_a(field_77284_b, field_77285_c, field_77282_d);

		for (int i = 0; i < list.size(); i++) {
			Entity entity = (Entity) list.get(i);
			double distance = entity.func_70011_f(field_77284_b, field_77285_c, field_77282_d)
					/ field_77280_f;
			if (distance <= 1.0D) {
				double dx = entity.field_70165_t - field_77284_b;
				double dy = entity.field_70163_u - field_77285_c;
				double dz = entity.field_70161_v - field_77282_d;
				double dist = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				// An entity exactly at the centre has no push direction, so it is skipped, with no
				// damage, instead of dividing by zero.
				if (dist != 0.0D) {
					dx /= dist;
					dy /= dist;
					dz /= dist;
					double density = worldObj.func_72842_a(vec3, entity.field_70121_D);
					double exposure = (1.0D - distance) * density;

					// Example: size 4 (8 here), an entity 4 blocks away and density 1 give
					// exposure 0.5 and damage (0.25 + 0.5) / 2 × 8 × 8 + 1 = 25.
					entity.func_70097_a(DamageSource.func_94539_a(this), (int) ((exposure * exposure + exposure) / 2.0D * 8.0D * field_77280_f + 1.0D));

					entity.field_70159_w += dx * exposure;
					entity.field_70181_x += dy * exposure;
					entity.field_70179_y += dz * exposure;
				}
			}
		}

		field_77280_f = originalSize;
		this.field_77281_g.addAll(destroyedBlockPositions);
	}

	@Override
	public void func_77279_a(boolean particles) {
		// The pitch is 0.7 × (1 plus up to ±0.2), so it falls between 0.56 and 0.84.
		worldObj.func_72908_a(field_77284_b, field_77285_c, field_77282_d, "random.explode", 4.0F,
				(1.0F + (worldObj.field_73012_v.nextFloat() - worldObj.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

		worldObj.func_72869_a("hugeexplosion", field_77284_b, field_77285_c, field_77282_d, 0.0D, 0.0D, 0.0D);

		List<ChunkPosition> positions = new ArrayList<ChunkPosition>();
		positions.addAll(destroyedBlockPositions);

		Block fillBlock = fillId == 10 ? Blocks.field_150356_k
				: fillId == 8 ? Blocks.field_150358_i : Blocks.field_150350_a;

		for (int i = positions.size() - 1; i >= 0; i--) {
			ChunkPosition pos = positions.get(i);
			int x = pos.field_151329_a;
			int y = pos.field_151327_b;
			int z = pos.field_151328_c;
			Block block = worldObj.func_147439_a(x, y, z);

			if (particles) {
				double particleX = (x + worldObj.field_73012_v.nextFloat());
				double particleY = (y + worldObj.field_73012_v.nextFloat());
				double particleZ = (z + worldObj.field_73012_v.nextFloat());
				double xDiff = particleX - field_77284_b;
				double yDiff = particleY - field_77285_c;
				double zDiff = particleZ - field_77282_d;
				double normalFactor = MathHelper.func_76133_a(xDiff * xDiff + yDiff * yDiff + zDiff * zDiff);
				xDiff /= normalFactor;
				yDiff /= normalFactor;
				zDiff /= normalFactor;
				// Speed is 0.5 / (d / size + 0.1), times a random 0.3 to 1.3. At d equal to size
				// that is about 0.45 before the random factor.
				double speed = 0.5D / (normalFactor / field_77280_f + 0.1D);
				speed *= (worldObj.field_73012_v.nextFloat() * worldObj.field_73012_v.nextFloat() + 0.3F);
				xDiff *= speed;
				yDiff *= speed;
				zDiff *= speed;
				worldObj.func_72869_a("explode", (particleX + field_77284_b) / 2.0D,
						(particleY + field_77285_c) / 2.0D,
						(particleZ + field_77282_d) / 2.0D,
						xDiff, yDiff, zDiff);
				worldObj.func_72869_a("smoke", particleX, particleY, particleZ, xDiff, yDiff, zDiff);
			}

			if (fillId == 10) {
				// special case for lava blocks
				if (block != Blocks.field_150356_k && block != Blocks.field_150353_l) { // don't replace
																			// lava with lava
					// Stone stays in place, so it gives no drops.
					if (enableDrops && block != Blocks.field_150348_b) {
						// The metadata is read before func_147465_d overwrites the position, so
						// the drop uses the old block's data.
						block.func_149690_a(worldObj, x, y, z, worldObj.func_72805_g(x, y, z), 0.3F, 0);
					}

					// field_150354_m, field_150435_aG and field_150347_e turn into fixed blocks,
					// field_150348_b is left as it is, and any other block becomes field_150356_k.
					if (block == Blocks.field_150354_m) {
						worldObj.func_147465_d(x, y, z, Blocks.field_150359_w, 0, 3);
					} else if (block == Blocks.field_150435_aG) {
						worldObj.func_147465_d(x, y, z, Blocks.field_150336_V, 0, 3);
					} else if (block == Blocks.field_150347_e) {
						worldObj.func_147465_d(x, y, z, Blocks.field_150348_b, 0, 3);
					} else if (block != Blocks.field_150348_b) {
						worldObj.func_147465_d(x, y, z, Blocks.field_150356_k, 0, 3);
					}

					// func_149723_a is called on the block that was there before the write, and it
					// is skipped for field_150350_a.
					if (block != Blocks.field_150350_a) {
						block.func_149723_a(worldObj, x, y, z, this);
					}
				}
			} else {
				// A position that already holds fillBlock gets no drop, no write and no
				// func_149723_a call.
				if (block != fillBlock) {
					if (enableDrops) {
						block.func_149690_a(worldObj, x, y, z, worldObj.func_72805_g(x, y, z), 0.3F, 0);
					}
					worldObj.func_147465_d(x, y, z, fillBlock, 0, 3);
					if (block != Blocks.field_150350_a) {
						block.func_149723_a(worldObj, x, y, z, this);
					}
				}
			}
		}

		// Runs after every replacement, so it sees the new blocks. A position that now holds
		// field_150350_a, over a block whose func_149662_c is true, gets field_150480_ab with a
		// chance of 1 in 3.
		if (field_77286_a) {
			for (int i = positions.size() - 1; i >= 0; i--) {
				ChunkPosition pos = positions.get(i);
				int x = pos.field_151329_a;
				int y = pos.field_151327_b;
				int z = pos.field_151328_c;
				Block block = worldObj.func_147439_a(x, y, z);
				Block below = worldObj.func_147439_a(x, y - 1, z);

				if ((block == Blocks.field_150350_a) && (below.func_149662_c())
						&& (explosionRNG.nextInt(3) == 0)) {
					worldObj.func_147465_d(x, y, z, Blocks.field_150480_ab, 0, 3);
				}
			}
		}
	}
}
