package com.valtafen;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * The time bomb's and the nuclear blasts: every block in an ellipsoid becomes air except bedrock,
 * with no drops. Clients repeat it from packet 8, so the result depends only on the world and the
 * seed.
 */
public class SuperExplosion
{
	/** Beyond the ellipsoid, a shell this much wider (as a fraction of the radii) is roughened. */
	private static final double EDGE = 0.1D;

	public SuperExplosion() {}

	/**
	 * rx, ry and rz are the radii: a block at offset (i, j, k) is inside when (i/rx)^2 + (j/ry)^2
	 * + (k/rz)^2 <= 1.
	 */
	public void explode(World world, float rx, float ry, float rz, int x, int y, int z, long seed)
	{
		Random rand = new Random(seed);
		// Compared with squared sums, so it is squared too: 1.21 for an EDGE of 0.1.
		double outer = (1.0D + EDGE) * (1.0D + EDGE);
		// For a radius of 10 the search reaches 11 blocks out.
		int bx = (int) Math.ceil(rx * (1.0D + EDGE));
		int by = (int) Math.ceil(ry * (1.0D + EDGE));
		int bz = (int) Math.ceil(rz * (1.0D + EDGE));
		// The world is 256 blocks high; nothing exists outside.
		int minY = Math.max(y - by, 0);
		int maxY = Math.min(y + by, 255);

		// Collected first and removed afterwards, so removals can't change what is collected.
		int[] pos = new int[3 * 1024];
		Block[] blocks = new Block[1024];
		int n = 0;

		for (int i = -bx; i <= bx; i++)
		{
			double fx = (double) i / rx;
			fx *= fx;
			for (int j = minY - y; j <= maxY - y; j++)
			{
				double fy = (double) j / ry;
				fy = fx + fy * fy;
				if (fy > outer)
					continue;
				for (int k = -bz; k <= bz; k++)
				{
					double f = (double) k / rz;
					f = fy + f * f;
					if (f > outer)
						continue;
					// The shell outside the ellipsoid is taken more rarely the further out it lies.
					// The random draw comes before any world read, so one seed gives one edge.
					if (f > 1.0D && rand.nextDouble() * EDGE < Math.sqrt(f) - 1.0D)
						continue;

					// Shell blocks get here by chance: at sqrt(f) = 1.05, half of them do.
					Block block = world.func_147439_a(x + i, y + j, z + k);
					if (block == Blocks.field_150350_a || block == Blocks.field_150357_h)
						continue;

					// Both arrays double when full, so no block past the first 1024 is lost.
					if (n == blocks.length)
					{
						pos = Arrays.copyOf(pos, pos.length * 2);
						blocks = Arrays.copyOf(blocks, blocks.length * 2);
					}
					pos[3 * n] = x + i;
					pos[3 * n + 1] = y + j;
					pos[3 * n + 2] = z + k;
					blocks[n++] = block;
				}
			}
		}

		// Set to air directly: nothing is dropped.
		for (int m = 0; m < n; m++)
			world.func_147468_f(pos[3 * m], pos[3 * m + 1], pos[3 * m + 2]);

		// Hooks run after every removal, like the other blasts, so caught explosives go off; only on
		// the server, since a client's repeat must remove the same blocks and spawn nothing.
		if (world.field_72995_K)
			return;
		// The hooks need an Explosion; this one is only passed to them, never run.
		Explosion explosion = new Explosion(world, null, x, y, z, rx);
		for (int m = 0; m < n; m++)
			blocks[m].func_149723_a(world, pos[3 * m], pos[3 * m + 1], pos[3 * m + 2], explosion);
	}
}
