// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextId;

	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public double field_70169_q, field_70167_r, field_70166_s;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public World field_70170_p;
	public AxisAlignedBB field_70121_D;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public float field_70129_M;
	public float field_70131_O = 1.8F;
	public Random field_70146_Z = new Random();
	public Entity field_70154_o;
	public double field_70155_l = 1.0D;
	public boolean field_70156_m;
	public boolean field_70158_ak;
	public int field_70173_aa;
	public int field_70176_ah, field_70164_aj;
	private float width = 0.6F;
	private int id = nextId++;

	public Entity(World world) {
		field_70170_p = world;
		func_70107_b(0, 0, 0);
		func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70014_b(NBTTagCompound nbt);

	protected abstract void func_70037_a(NBTTagCompound nbt);

	public int func_145782_y() {
		return id;
	}

	public void func_145769_d(int id) {
		this.id = id;
	}

	protected void func_70105_a(float width, float height) {
		this.width = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	protected void func_70101_b(float yaw, float pitch) {
		field_70177_z = yaw % 360.0F;
		field_70125_A = pitch % 360.0F;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double w = width / 2.0F, y0 = y - field_70129_M;
		field_70121_D = AxisAlignedBB.func_72330_a(x - w, y0, z - w, x + w, y0 + field_70131_O, z + w);
		field_70176_ah = MathHelper.func_76128_c(x / 16.0D);
		field_70164_aj = MathHelper.func_76128_c(z / 16.0D);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		field_70126_B = field_70177_z = yaw;
		field_70127_C = field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	/** Clipped by block boxes axis by axis (y, x, z), a clipped axis loses its motion; then touched blocks' func_149670_a. */
	public void func_70091_d(double dx, double dy, double dz) {
		// Unlike the game, there is no step-up, sneaking edge stop, web slowdown, fall damage or
		// step sound.
		double[] d = {dx, dy, dz}, m = box(field_70121_D), r = box(field_70121_D.func_72321_a(dx, dy, dz));
		List<double[]> boxes = new ArrayList<double[]>();
		for (int x = floor(r[0]); x <= floor(r[3]); x++)
			for (int y = floor(r[1]); y <= floor(r[4]); y++)
				for (int z = floor(r[2]); z <= floor(r[5]); z++) {
					AxisAlignedBB c = field_70170_p.func_147439_a(x, y, z).func_149668_a(field_70170_p, x, y, z);
					if (c != null) boxes.add(box(c));
				}
		for (int a : new int[] {1, 0, 2}) {
			for (double[] o : boxes) d[a] = clip(m, o, a, d[a]);
			m[a] += d[a];
			m[a + 3] += d[a];
		}
		func_70107_b((m[0] + m[3]) / 2.0D, m[1] + field_70129_M, (m[2] + m[5]) / 2.0D);
		field_70122_E = d[1] != dy && dy < 0;
		if (d[0] != dx) field_70159_w = 0;
		if (d[1] != dy) field_70181_x = 0;
		if (d[2] != dz) field_70179_y = 0;
		for (int x = floor(m[0] + 0.001D); x <= floor(m[3] - 0.001D); x++)
			for (int y = floor(m[1] + 0.001D); y <= floor(m[4] - 0.001D); y++)
				for (int z = floor(m[2] + 0.001D); z <= floor(m[5] - 0.001D); z++)
					field_70170_p.func_147439_a(x, y, z).func_149670_a(field_70170_p, x, y, z, this);
	}

	private static double[] box(AxisAlignedBB b) {
		return new double[] {b.field_72340_a, b.field_72338_b, b.field_72339_c, b.field_72336_d, b.field_72337_e, b.field_72334_f};
	}

	private static int floor(double v) {
		return MathHelper.func_76128_c(v);
	}

	/** Shortens move d of box m along axis a (0 x, 1 y, 2 z) so it stops at obstacle o. */
	private static double clip(double[] m, double[] o, int a, double d) {
		for (int i = 0; i < 3; i++)
			if (i != a && (o[i + 3] <= m[i] || o[i] >= m[i + 3])) return d;
		if (d > 0 && m[a + 3] <= o[a]) return Math.min(d, o[a] - m[a + 3]);
		if (d < 0 && m[a] >= o[a + 3]) return Math.max(d, o[a + 3] - m[a]);
		return d;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public EntityItem func_70099_a(ItemStack stack, float yOffset) {
		if (stack.field_77994_a == 0 || stack.func_77973_b() == null) return null;
		// No pickup delay is set, unlike the game's ten-tick delay.
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + yOffset, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public void func_70078_a(Entity mount) {
		// Only this side is set; the game also links the mount's rider and handles dismounting.
		field_70154_o = mount;
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70011_f(double x, double y, double z) {
		return Math.sqrt(func_70092_e(x, y, z));
	}

	public float func_70032_d(Entity other) {
		return (float) func_70011_f(other.field_70165_t, other.field_70163_u, other.field_70161_v);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	protected boolean func_70041_e_() {
		return true;
	}

	public void func_70071_h_() {
		// Only saves the previous position and rotation and counts ticks; the game's update also
		// handles fire, water and falling into the void.
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70126_B = field_70177_z;
		field_70127_C = field_70125_A;
		field_70173_aa++;
	}

	public boolean func_130002_c(EntityPlayer player) {
		return false;
	}

	public boolean func_70067_L() {
		return false;
	}

	public void func_70100_b_(EntityPlayer player) {
	}

	/** Full light: the stand-in world has no lighting. */
	public int func_70070_b(float partialTicks) {
		return 0xF000F0;
	}
}
