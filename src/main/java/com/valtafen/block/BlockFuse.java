/*
 * Fuse block whose burning state lives in a TileEntityFuse. Placement, a neighbour change or an
 * explosion at its position can each lead to ignite, which marks that tile entity as burning.
 * ignite does nothing when world.field_72995_K is set. When the tile entity at the position is
 * missing or of another type, ignite lights the six neighbouring fuses instead. shouldConnectTo
 * tells the ICableBlock side which block types a fuse joins to, and rendering uses
 * ValtaFen.renderID with one icon for every side.
 */
package com.valtafen.block;

import com.valtafen.ICableBlock;
import com.valtafen.ValtaFen;
import com.valtafen.tileentity.TileEntityFuse;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFuse extends BlockContainer implements ICableBlock {
	
	public BlockFuse()
	{
		super(Material.field_151590_u);
		this.func_149672_a(field_149779_h);
		this.func_149647_a(ValtaFen.tab);
	}
	
	@Override
	public boolean shouldConnectTo(IBlockAccess world, int x, int y, int z)
	{
		
		// Matches by block identity only, so metadata and tile entities at x,y,z play no part; any
		// block type not listed falls through to false.
		Block block = world.func_147439_a(x,y,z);
		
		if (block == this)
		{
			return true;
		}
		if (block == Blocks.field_150335_W)
		{
			return true;
		}
		if (block == ValtaFen.c4Block)
		{
			return true;
		}
		if (block == ValtaFen.nucExpBlock)
		{
			return true;
		}
		if (block == ValtaFen.timeBombBlock)
		{
			return true;
		}
		if (block == ValtaFen.bundledC4Block)
		{
			return true;
		}
		if (block == ValtaFen.lavaBombBlock)
		{
			return true;
		}
		if (block == ValtaFen.tunnelExpBlock)
		{
			return true;
		}
		if (block == ValtaFen.detCordBlock)
		{
			return true;
		}

		return false;
	}

    @Override
    public void func_149723_a(World world, int x, int y, int z, Explosion explosion)
    {
        super.func_149723_a(world, x, y, z, explosion);

        // Runs after the superclass handling; if no TileEntityFuse is found here, ignite passes
        // the flame to adjacent fuses instead.
        BlockFuse.this.ignite(world, x, y, z);
    }
    
	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		
		super.func_149726_b(world, x, y, z);
		
		// A powered fuse ignites and returns at once, skipping the face scan; otherwise each of
		// the six faces is tested for Blocks.field_150480_ab.
		if (world.func_72864_z(x, y, z)) {
			this.ignite(world, x, y, z);
			return;
		}
		// The face checks are independent, so two matching neighbours call ignite twice and
		// setBurning simply runs again.
		if (world.func_147439_a(x + 1, y, z) == Blocks.field_150480_ab) {
			this.ignite(world, x, y, z);
		}
		if (world.func_147439_a(x - 1, y, z) == Blocks.field_150480_ab) {
			this.ignite(world, x, y, z);
		}
		if (world.func_147439_a(x, y + 1, z) == Blocks.field_150480_ab) {
			this.ignite(world, x, y, z);
		}
		if (world.func_147439_a(x, y - 1, z) == Blocks.field_150480_ab) {
			this.ignite(world, x, y, z);
		}
		if (world.func_147439_a(x, y, z + 1) == Blocks.field_150480_ab) {
			this.ignite(world, x, y, z);
		}
		if (world.func_147439_a(x, y, z - 1) == Blocks.field_150480_ab) {
			this.ignite(world, x, y, z);
		}
	}
	
    /**
     * Same checks as the placement hook but without the early return, so power and a matching
     * neighbour can both call ignite in one update.
     */
    public void func_149695_a(World world, int x, int y, int z, Block neighbor)
    {
    	
		if (world.func_72864_z(x, y, z)) {
			this.ignite(world, x, y, z);
		}
		if (world.func_147439_a(x + 1, y, z) == Blocks.field_150480_ab) {
			this.ignite(world, x, y, z);
		}
		if (world.func_147439_a(x - 1, y, z) == Blocks.field_150480_ab) {
			this.ignite(world, x, y, z);
		}
		if (world.func_147439_a(x, y + 1, z) == Blocks.field_150480_ab) {
			this.ignite(world, x, y, z);
		}
		if (world.func_147439_a(x, y - 1, z) == Blocks.field_150480_ab) {
			this.ignite(world, x, y, z);
		}
		if (world.func_147439_a(x, y, z + 1) == Blocks.field_150480_ab) {
			this.ignite(world, x, y, z);
		}
		if (world.func_147439_a(x, y, z - 1) == Blocks.field_150480_ab) {
			this.ignite(world, x, y, z);
		}    	
    	
    }
	
	private void ignite(World world, int posX, int posY, int posZ)
	{
		if (world.field_72995_K) {
			return;
		}
		
		TileEntity tileentity = world.func_147438_o(posX, posY, posZ);
		
		if (tileentity != null && tileentity instanceof TileEntityFuse)
		{
			((TileEntityFuse) tileentity).setBurning();
		}else
		{
			// No fuse tile entity here, so try the neighbouring fuses instead
			tryIgnite(world, posX, posY, posZ + 1);
			tryIgnite(world, posX, posY, posZ - 1);
			tryIgnite(world, posX, posY + 1, posZ);
			tryIgnite(world, posX, posY - 1, posZ);
			tryIgnite(world, posX + 1, posY, posZ);
			tryIgnite(world, posX - 1, posY, posZ);
		}
	}
	
	/**
	 * Lights one neighbour only when its block is ValtaFen.fuseBlock, and expects the tile entity
	 * there to be a TileEntityFuse.
	 */
	public void tryIgnite(World w, int x, int y, int z)
	{
		
		if (w.field_72995_K)
		{
			return;
		}
		
		if (w.func_147439_a(x, y, z) == ValtaFen.fuseBlock)
		{
			((TileEntityFuse) w.func_147438_o(x, y, z)).setBurning();
		}
	}

	@Override
	public void preWorldRender() {
		//Do nothing
	}
	
	@Override
	public boolean func_149662_c()
    {
		return false;
    }

    @Override
	public boolean func_149686_d()
    {
		return false;
    }
    
    /**
     * Hands drawing to the renderer registered under ValtaFen.renderID rather than the standard
     * cube.
     */
    public int func_149645_b()
    {
        return ValtaFen.renderID;
    }
    
	/**
	 * Each placed fuse gets its own TileEntityFuse, which holds the burning state that ignite and
	 * tryIgnite set.
	 */
	@Override
	public TileEntity func_149915_a(World world, int meta) {
		
		return new TileEntityFuse(world);
	}

	/**
	 * One icon, registered from the block's texture name and returned for every side and metadata
	 * value.
	 */
	private IIcon tex;
	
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
