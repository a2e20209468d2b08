// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import cpw.mods.fml.common.registry.EntityRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/** Sparse blocks and metadata (air where unset and outside y 0..255), tile entities, entities, players. */
public abstract class World implements IBlockAccess {
	public boolean field_72995_K;
	public Random field_73012_v = new Random();
	public WorldProvider field_73011_w = new WorldProvider();
	public List field_72996_f = new ArrayList();
	public List field_147482_g = new ArrayList();
	public List field_73010_i = new ArrayList();
	/** Host link: gets client copies of registered entities spawned here. */
	public World integratedClient;
	/** Host record of every sound played. */
	public List<String> playedSounds = new ArrayList<String>();
	private static final int[][] SIDES = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
	private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
	private final IChunkProvider chunks = new IChunkProvider() {
		// A new Chunk comes back on each call here; Minecraft's provider returns the same loaded
		// chunk that holds the world's blocks.
		public Chunk func_73154_d(int x, int z) {
			return new Chunk();
		}
	};

	public World(boolean remote) {
		field_72995_K = remote;
	}

	private static Long key(int x, int y, int z) {
		return ((long) x & 0x3FFFFFF) << 34 | ((long) y & 0xFF) << 26 | (long) z & 0x3FFFFFF;
	}

	public Block func_147439_a(int x, int y, int z) {
		Block block = y < 0 || y > 255 ? null : blocks.get(key(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = y < 0 || y > 255 ? null : metas.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return y < 0 || y > 255 ? null : tiles.get(key(x, y, z));
	}

	/** A changed block drops the old tile entity, makes its own and gets func_149726_b; flag 1 notifies. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		Block old = func_147439_a(x, y, z);
		if (y < 0 || y > 255 || old == block && func_72805_g(x, y, z) == (meta & 15)) return false;
		Long k = key(x, y, z);
		if (block == Blocks.field_150350_a) {
			blocks.remove(k);
			metas.remove(k);
		} else {
			blocks.put(k, block);
			metas.put(k, meta & 15);
		}
		// Unlike Minecraft, the old block gets no breakBlock call, and func_149726_b also runs in
		// client worlds, where Minecraft calls it on the server only.
		if (old != block) {
			TileEntity te = tiles.remove(k);
			if (te != null) {
				te.func_145843_s();
				field_147482_g.remove(te);
			}
			if (block instanceof BlockContainer) {
				te = ((BlockContainer) block).func_149915_a(this, meta);
				if (te != null) {
					te.field_145850_b = this;
					te.field_145851_c = x;
					te.field_145848_d = y;
					te.field_145849_e = z;
					tiles.put(k, te);
					field_147482_g.add(te);
				}
			}
			block.func_149726_b(this, x, y, z);
		}
		if ((flags & 1) != 0) func_147459_d(x, y, z, block);
		return true;
	}

	public boolean func_147468_f(int x, int y, int z) {
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		Block block = func_147439_a(x, y, z);
		if (block == Blocks.field_150350_a || func_72805_g(x, y, z) == (meta & 15)) return false;
		metas.put(key(x, y, z), meta & 15);
		if ((flags & 1) != 0) func_147459_d(x, y, z, block);
		return true;
	}

	public void func_147459_d(int x, int y, int z, Block block) {
		for (int[] d : SIDES) {
			int nx = x + d[0], ny = y + d[1], nz = z + d[2];
			func_147439_a(nx, ny, nz).func_149695_a(this, nx, ny, nz, block);
		}
	}

	/** Power comes only from an adjacent redstone block. */
	public boolean func_72864_z(int x, int y, int z) {
		// Only a redstone block counts here; Minecraft also takes power from levers, torches,
		// wire, buttons, plates and strongly powered blocks.
		for (int[] d : SIDES)
			if (func_147439_a(x + d[0], y + d[1], z + d[2]) == Blocks.field_150451_bX) return true;
		return false;
	}

	/** A plain Explosion; without breakBlocks it only hurts and sounds. */
	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean breakBlocks) {
		Explosion explosion = new Explosion(this, exploder, x, y, z, size);
		explosion.func_77278_a();
		if (!breakBlocks) explosion.field_77281_g.clear();
		explosion.func_77279_a(true);
		return explosion;
	}

	/** A linked server world also spawns a registered entity's client copy. */
	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer) field_73010_i.add(entity);
		if (integratedClient != null && !field_72995_K && EntityRegistry.isRegistered(entity.getClass())) {
			integratedClient.func_72838_d(EntityRegistry.makeClientCopy(entity, integratedClient));
		}
		return true;
	}

	public Entity func_73045_a(int id) {
		for (Object o : field_72996_f)
			if (((Entity) o).func_145782_y() == id) return (Entity) o;
		return null;
	}

	/** The host's game tick: live entities, dead ones removed, then valid tile entities (over copies). */
	public void func_72939_s() {
		for (Object o : new ArrayList(field_72996_f)) {
			Entity e = (Entity) o;
			if (!e.field_70128_L) e.func_70071_h_();
			if (e.field_70128_L) {
				field_72996_f.remove(e);
				field_73010_i.remove(e);
			}
		}
		for (Object o : new ArrayList(field_147482_g)) {
			TileEntity te = (TileEntity) o;
			if (!te.func_145837_r()) te.func_145845_h();
		}
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
		playedSounds.add(sound);
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
		playedSounds.add(sound);
	}

	/**
	 * Particles are dropped here; Minecraft hands them to its world listeners so a client can show
	 * them.
	 */
	public void func_72869_a(String particle, double x, double y, double z, double mx, double my, double mz) {
	}

	public List func_72839_b(Entity except, AxisAlignedBB box) {
		List list = new ArrayList();
		for (Object o : field_72996_f)
			if (o != except && ((Entity) o).field_70121_D.func_72326_a(box)) list.add(o);
		return list;
	}

	public List func_72872_a(Class type, AxisAlignedBB box) {
		List list = new ArrayList();
		for (Object o : func_72839_b(null, box))
			if (type.isInstance(o)) list.add(o);
		return list;
	}

	/** The share of grid points in the box with a clear line to vec. */
	public float func_72842_a(Vec3 vec, AxisAlignedBB box) {
		double w = box.field_72336_d - box.field_72340_a, h = box.field_72337_e - box.field_72338_b, l = box.field_72334_f - box.field_72339_c;
		int clear = 0, all = 0;
		for (double fx = 0; fx <= 1; fx += 1 / (w * 2 + 1))
			for (double fy = 0; fy <= 1; fy += 1 / (h * 2 + 1))
				for (double fz = 0; fz <= 1; fz += 1 / (l * 2 + 1)) {
					if (func_72933_a(Vec3.func_72443_a(box.field_72340_a + w * fx, box.field_72338_b + h * fy, box.field_72339_c + l * fz), vec) == null) clear++;
					all++;
				}
		return all == 0 ? 0 : (float) clear / all;
	}

	public IChunkProvider func_72863_F() {
		return chunks;
	}

	public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to) {
		return func_147447_a(from, to, false, false, false);
	}

	/** Walks the blocks along the segment to the first whose collision box it meets (liquids never stop it). */
	public MovingObjectPosition func_147447_a(Vec3 from, Vec3 to, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast) {
		double[] a = {from.field_72450_a, from.field_72448_b, from.field_72449_c};
		double[] d = {to.field_72450_a - a[0], to.field_72448_b - a[1], to.field_72449_c - a[2]};
		int[] p = {MathHelper.func_76128_c(a[0]), MathHelper.func_76128_c(a[1]), MathHelper.func_76128_c(a[2])};
		int[] end = {MathHelper.func_76128_c(to.field_72450_a), MathHelper.func_76128_c(to.field_72448_b), MathHelper.func_76128_c(to.field_72449_c)};
		for (int n = 0; n < 1000; n++) {
			// The three flags are ignored and only collision boxes count here; Minecraft traces
			// each block's own shape, so with ignoreNoBox false it can stop on boxless blocks such
			// as buttons, and it can stop on liquid when stopOnLiquid is set.
			AxisAlignedBB box = func_147439_a(p[0], p[1], p[2]).func_149668_a(this, p[0], p[1], p[2]);
			MovingObjectPosition hit = box == null ? null : box.func_72327_a(from, to);
			if (hit != null) return new MovingObjectPosition(p[0], p[1], p[2], hit.field_72310_e, hit.field_72307_f);
			if (p[0] == end[0] && p[1] == end[1] && p[2] == end[2]) return null;
			int axis = -1;
			double best = Double.POSITIVE_INFINITY;
			for (int i = 0; i < 3; i++) {
				if (d[i] == 0) continue;
				double t = ((d[i] > 0 ? p[i] + 1 : p[i]) - a[i]) / d[i];
				if (t < best) {
					best = t;
					axis = i;
				}
			}
			if (axis < 0 || best > 1) return null;
			p[axis] += d[axis] > 0 ? 1 : -1;
		}
		return null;
	}
}
