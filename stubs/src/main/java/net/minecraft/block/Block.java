// Stand-in for Minecraft 1.7.10, written for this mod.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
	/** Step sounds are never played. */
	public static class SoundType {
	}

	public static final SoundType field_149779_h = new SoundType();

	protected IIcon field_149761_L;
	private final Material material;
	private String name;
	private String textureName;
	private float resistance;
	private double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

	protected Block(Material material) {
		this.material = material;
	}

	public Block func_149663_c(String name) {
		this.name = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + name;
	}

	public Block func_149658_d(String textureName) {
		this.textureName = textureName;
		return this;
	}

	protected String func_149641_N() {
		return textureName == null ? "MISSING_ICON_BLOCK_" + name : textureName;
	}

	public Block func_149711_c(float hardness) {
		resistance = Math.max(resistance, hardness * 5.0F);
		return this;
	}

	public Block func_149752_b(float resistance) {
		this.resistance = resistance * 3.0F;
		return this;
	}

	/**
	 * The sound is ignored, whereas Minecraft stores it on the block.
	 */
	public Block func_149672_a(SoundType sound) {
		return this;
	}

	/**
	 * The tab is ignored, whereas Minecraft stores it on the block.
	 */
	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}

	public Material func_149688_o() {
		return material;
	}

	public void func_149676_a(float x0, float y0, float z0, float x1, float y1, float z1) {
		minX = x0;
		minY = y0;
		minZ = z0;
		maxX = x1;
		maxY = y1;
		maxZ = z1;
	}

	public double func_149704_x() {
		return minX;
	}

	public double func_149665_z() {
		return minY;
	}

	public double func_149706_B() {
		return minZ;
	}

	public double func_149753_y() {
		return maxX;
	}

	public double func_149669_A() {
		return maxY;
	}

	public double func_149693_C() {
		return maxZ;
	}

	public void func_149683_g() {
	}

	/** The bounds at the position, or null for a non-solid material (nothing to bump into). */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		// Minecraft's base block returns the box for every material and leaves null to subclasses;
		// here a non-solid material alone gives null.
		return material.func_76220_a() ? AxisAlignedBB.func_72330_a(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ) : null;
	}

	public boolean func_149662_c() {
		// Minecraft's base block returns true here whatever the material.
		return material.func_76220_a();
	}

	public boolean func_149686_d() {
		return true;
	}

	public int func_149645_b() {
		return 0;
	}

	public float func_149638_a(Entity exploder) {
		return resistance / 5.0F;
	}

	public float getExplosionResistance(Entity exploder, World world, int x, int y, int z, double ex, double ey, double ez) {
		return func_149638_a(exploder);
	}

	public int func_149745_a(Random random) {
		// Minecraft's base block drops one whatever the material; here non-solid gives 0.
		return material.func_76220_a() ? 1 : 0;
	}

	public Item func_149650_a(int meta, Random random, int fortune) {
		return Item.func_150898_a(this);
	}

	public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
		func_149690_a(world, x, y, z, meta, 1.0F, fortune);
	}

	/** Each of func_149745_a drops, kept with the given chance, spawns an EntityItem in the block's centre. */
	public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune) {
		if (world.field_72995_K) return;
		for (int n = func_149745_a(world.field_73012_v); n > 0; n--) {
			Item item = func_149650_a(meta, world.field_73012_v, fortune);
			if (item != null && world.field_73012_v.nextFloat() <= chance) {
				// Minecraft spreads each drop at a random offset inside the block; here every item
				// starts exactly at the centre.
				world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, new ItemStack(item)));
			}
		}
	}

	public void func_149726_b(World world, int x, int y, int z) {
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) {
		return false;
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
	}

	public void func_149664_b(World world, int x, int y, int z, int meta) {
	}

	public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
	}

	public void func_149651_a(IIconRegister register) {
		field_149761_L = register.func_94245_a(func_149641_N());
	}

	public IIcon func_149691_a(int side, int meta) {
		return field_149761_L;
	}

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		return func_149691_a(side, world.func_72805_g(x, y, z));
	}
}
