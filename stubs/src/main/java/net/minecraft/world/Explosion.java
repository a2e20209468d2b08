// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

/** A plain blast. Size 0 only plays its sound. */
public class Explosion {
	public boolean field_77286_a;
	public double field_77284_b;
	public double field_77285_c;
	public double field_77282_d;
	public Entity field_77283_e;
	public float field_77280_f;
	public List field_77281_g = new ArrayList();
	private final World world;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
		this.world = world;
		field_77283_e = exploder;
		field_77284_b = x;
		field_77285_c = y;
		field_77282_d = z;
		field_77280_f = size;
	}

	/** Collects the non-air blocks (but bedrock) within size; hurts living entities within 2 * size. */
	public void func_77278_a() {
		float size = field_77280_f;
		if (size <= 0) return;
		int r = (int) Math.ceil(size);
		int cx = MathHelper.func_76128_c(field_77284_b), cy = MathHelper.func_76128_c(field_77285_c), cz = MathHelper.func_76128_c(field_77282_d);
		// Blocks are picked by distance alone here; Minecraft casts rays that weaken on each
		// block's resistance, so sturdy blocks can shield those behind them.
		for (int x = cx - r; x <= cx + r; x++)
			for (int y = cy - r; y <= cy + r; y++)
				for (int z = cz - r; z <= cz + r; z++) {
					double dx = x + 0.5D - field_77284_b, dy = y + 0.5D - field_77285_c, dz = z + 0.5D - field_77282_d;
					Block block = world.func_147439_a(x, y, z);
					if (dx * dx + dy * dy + dz * dz <= size * size && block != Blocks.field_150350_a && block != Blocks.field_150357_h) {
						field_77281_g.add(new ChunkPosition(x, y, z));
					}
				}
		double reach = size * 2.0D;
		List list = world.func_72839_b(field_77283_e, AxisAlignedBB.func_72330_a(field_77284_b - reach - 1, field_77285_c - reach - 1,
				field_77282_d - reach - 1, field_77284_b + reach + 1, field_77285_c + reach + 1, field_77282_d + reach + 1));
		Vec3 centre = Vec3.func_72443_a(field_77284_b, field_77285_c, field_77282_d);
		for (Object o : list) {
			if (!(o instanceof EntityLivingBase)) continue;
			Entity e = (Entity) o;
			double distance = e.func_70011_f(field_77284_b, field_77285_c, field_77282_d);
			if (distance > reach) continue;
			double exposure = (1.0D - distance / reach) * world.func_72842_a(centre, e.field_70121_D);
			e.func_70097_a(DamageSource.func_94539_a(this), (int) ((exposure * exposure + exposure) / 2.0D * 8.0D * reach + 1.0D));
		}
	}

	/** Clears the collected blocks, then tells each old block (so mod explosives chain). */
	public void func_77279_a(boolean particles) {
		world.func_72908_a(field_77284_b, field_77285_c, field_77282_d, "random.explode", 4.0F, 1.0F);
		for (Object o : new ArrayList(field_77281_g)) {
			ChunkPosition p = (ChunkPosition) o;
			Block old = world.func_147439_a(p.field_151329_a, p.field_151327_b, p.field_151328_c);
			if (old == Blocks.field_150350_a) continue;
			// No drops and no fire here; Minecraft may drop each block's item and, for a flaming
			// blast, sets fire.
			world.func_147468_f(p.field_151329_a, p.field_151327_b, p.field_151328_c);
			old.func_149723_a(world, p.field_151329_a, p.field_151327_b, p.field_151328_c, this);
		}
	}
}
