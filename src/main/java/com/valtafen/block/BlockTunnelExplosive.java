package com.valtafen.block;

import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityTunnelExplosivePrimed;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Explosive that mines a tunnel. Its metadata is the direction it faces, in TunnelExplosion's
 * codes (0 +Y, 1 -Y, 2 +Z, 3 -Z, 4 +X, 5 -X), which the primed entity passes on.
 */
public class BlockTunnelExplosive extends Block
{
	/** Yaw quarter (0 faces +Z, 1 -X, 2 -Z, 3 +X) to direction code. */
	private static final int[] YAW_TO_DIRECTION = {2, 5, 3, 4};

	/**
	 * Set when icons register on the client; null on a server.
	 */
	public IIcon texFront, texSide;

	public BlockTunnelExplosive()
	{
		super(Material.field_151590_u);
		func_149672_a(field_149779_h);
		func_149647_a(ValtaFen.tab);
	}

	/**
	 * Faces the way the placer looks: steeply down or up by pitch, otherwise by yaw.
	 */
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		int direction;
		// Pitch above 45 looks down, so the tunnel goes down (1); below -45 it goes up (0).
		if (placer.field_70125_A > 45.0F)
			direction = 1;
		else if (placer.field_70125_A < -45.0F)
			direction = 0;
		else
			direction = YAW_TO_DIRECTION[MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3];

		// Flag 2 sends the new metadata to clients without a block update.
		world.func_72921_c(x, y, z, direction, 2);

		// Power is checked once the facing is set, so one placed onto a powered spot faces the
		// placer's way; cleared after priming so later updates cannot prime it twice.
		if (world.func_72864_z(x, y, z))
		{
			explode(world, x, y, z);
			world.func_147468_f(x, y, z);
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		// Any neighbour change while powered primes it.
		if (world.func_72864_z(x, y, z))
		{
			explode(world, x, y, z);
			world.func_147468_f(x, y, z);
		}
	}

	@Override
	public void func_149723_a(World world, int x, int y, int z, Explosion e)
	{
		// Explosions remove the block before this hook, so the metadata read here is usually 0 and
		// a blast-primed tunnel points up.
		explode(world, x, y, z);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fX, float fY, float fZ)
	{
		// The client reports every click as handled; only the server primes.
		if (world.field_72995_K)
			return true;

		// Flint and steel primes it; any other item returns false and leaves it in place.
		if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Items.field_151033_d)
		{
			explode(world, x, y, z);
			world.func_147468_f(x, y, z);
			return true;
		}

		return false;
	}

	/**
	 * Spawns the primed entity facing this block's metadata direction. Callers clear the block.
	 */
	public void explode(World world, int x, int y, int z)
	{
		if (world.field_72995_K)
			return;

		// Reads the metadata, so callers clear the block only after this call.
		EntityTunnelExplosivePrimed primed = new EntityTunnelExplosivePrimed(world, x + 0.5D, y + 0.5D, z + 0.5D, world.func_72805_g(x, y, z));
		world.func_72838_d(primed);
		world.func_72956_a(primed, "random.fuse", 1.0F, 1.0F);
	}

	@Override
	public int func_149645_b()
	{
		return ValtaFen.renderID;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		texFront = iconRegister.func_94245_a(func_149641_N() + "Front");
		texSide = iconRegister.func_94245_a(func_149641_N() + "Side");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side)
	{
		return func_149691_a(side, blockAccess.func_72805_g(x, y, z));
	}

	/**
	 * For code 4 (+X) the front is side 4 ^ 1 = 5, the +X face.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// Direction code d points the way of vanilla side d ^ 1 (code 0 is +Y, side 1 is the top).
		return side == (meta ^ 1) ? texFront : texSide;
	}
}
