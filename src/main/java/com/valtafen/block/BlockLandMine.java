/*
 * Thin mine that explodes when a living entity is inside its cell, when it is caught in an
 * explosion, or when func_72864_z reports power on placement or on a neighbour change.
 * Right-clicking toggles the metadata between 0 and 1, and through IHideableBlock the block is
 * drawn only while that value is 0. Every path ends in explode, which acts only server side,
 * removes the block and makes a strength 4 explosion.
 */
package com.valtafen.block;

import com.valtafen.IHideableBlock;
import com.valtafen.ValtaFen;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockLandMine extends Block implements IHideableBlock {

	public BlockLandMine()
	{
		super(Material.field_151576_e);
		// Full width but only 0.0625 high, one sixteenth of a block.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1F, 0.0625F, 1F);
		this.func_149647_a(ValtaFen.tab);
	}
	
	@Override
	public boolean shouldRender(IBlockAccess iba, int x, int y, int z)
	{
		return iba.func_72805_g(x, y, z) == 0;
	}

	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
       // 1 - meta flips 0 to 1 and 1 to 0, which is the value shouldRender tests.
       world.func_72921_c(x, y, z, 1 - world.func_72805_g(x, y, z), 3);
       return true;
    }    
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {
		// Ignores which entity collided and searches the cell up to 0.25 high for any
		// EntityLivingBase, so a non-living entity on its own sets nothing off.
		if (world.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 0.25, z + 1)).size() > 0)
		{
			this.explode(world, x, y, z);
		}
    
    }
	
	@Override
    public boolean func_149662_c()
    {
        return false;
    }
	
	@Override
    public void func_149723_a(World world, int x, int y, int z, Explosion explosion)
    {
        // Chains blasts: an explosion reaching the mine sets it off too.
        explode(world, x, y, z);
    }

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		
		super.func_149726_b(world, x, y, z);
		
		if (world.func_72864_z(x, y, z)) {
			this.explode(world, x, y, z);
			return;
		}
	}
	
	@Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor)
    {
		if (world.func_72864_z(x, y, z)) {
			this.explode(world, x, y, z);
			return;
		}
	}
	
	private void explode(World world, int x, int y, int z)
    {
		if (world.field_72995_K)
		{
			return;
		}
		
		// The block is cleared before the blast, so the explosion finds air here rather than the
		// mine.
		world.func_147468_f(x, y, z);
		world.func_72876_a(null, x, y, z, 4.0F, true);
		// Neighbours are notified after the removal so adjacent blocks can react.
		world.func_147459_d(x, y, z, this);
    }

	@Override
	public boolean func_149686_d() {
		return false;
	}

	public int func_149645_b()
    {
        return ValtaFen.renderID;
    }
	
	public IIcon tex;
 
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		tex = iconRegister.func_94245_a(this.func_149641_N());
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
	{
		return tex;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		return tex;
	}
}
