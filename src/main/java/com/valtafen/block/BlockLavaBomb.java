package com.valtafen.block;

import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityLavaExplosivePrimed;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.util.IIcon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A lava explosive block that primes into an EntityLavaExplosivePrimed rather than exploding in
 * place.
 */
public class BlockLavaBomb extends Block {

	public BlockLavaBomb()
	{
		super(Material.field_151590_u);
		this.func_149672_a(field_149779_h);
		this.func_149647_a(ValtaFen.tab);
	}

    public void func_149695_a(World par1World, int par2, int par3, int par4, Block par5)
    {
		if (par1World.func_72864_z(par2, par3, par4))
		{
			// Metadata 1 primes the bomb. The block is then removed so only the entity remains.
			this.func_149664_b(par1World, par2, par3, par4, 1);
			par1World.func_147468_f(par2, par3, par4);
		}
    }
    
    public int func_149745_a(Random par1Random)
    {
        return 1;
    }
    
    public void func_149723_a(World world, int x, int y, int z, Explosion explosion)
    {
        // Spawned only on the server, which owns entity spawning.
        if (world.field_72995_K)
            return;

    	EntityLavaExplosivePrimed lavaBomb = new EntityLavaExplosivePrimed(world, x + 0.5F, y + 0.5F, z + 0.5F);
        // A bomb set off by another blast gets a shorter random fuse: a fuse of 80 becomes 10 to
        // 29 ticks. fuse must be at least 4, or nextInt gets a zero bound and throws.
        lavaBomb.fuse = world.field_73012_v.nextInt(lavaBomb.fuse / 4) + lavaBomb.fuse / 8;
        world.func_72838_d(lavaBomb);
    }
    
    public void func_149726_b(World par1World, int par2, int par3, int par4)
    {
        super.func_149726_b(par1World, par2, par3, par4);

        if (par1World.func_72864_z(par2, par3, par4))
        {
        	this.func_149664_b(par1World, par2, par3, par4, 1);
            par1World.func_147468_f(par2, par3, par4);
        }

    }
	
	public void func_149664_b(World par1World, int par2, int par3, int par4, int par5)
	{

		// Only bit 1 of the metadata primes, and only on the server, which owns entity spawning.
		if ((par5 & 1) == 1 && !par1World.field_72995_K)
		{
			EntityLavaExplosivePrimed lavaBomb = new EntityLavaExplosivePrimed(par1World, par2 + 0.5F, par3 + 0.5F, par4 + 0.5F);
			par1World.func_72838_d(lavaBomb);
			par1World.func_72956_a(lavaBomb, "random.fuse", 1.0F, 1.0F);
		}

	}    
	
	public boolean func_149727_a(World par1World, int par2, int par3, int par4,
			EntityPlayer par5EntityPlayer, int par6, float par7, float par8, float par9)
    {
		// Flint and steel primes the bomb. With any other item, returning false lets normal item
		// use go ahead.
		if (par5EntityPlayer.func_71045_bC() != null && par5EntityPlayer.func_71045_bC().func_77973_b() == Items.field_151033_d)
		{
			this.func_149664_b(par1World, par2, par3, par4, 1);
			par1World.func_147468_f(par2, par3, par4);

			return true;
		}
        return false;
    } 
	
	public int func_149645_b()
    {
        return ValtaFen.renderID;
    }
	
	public IIcon tex1;
 
	public IIcon tex2;
	
	public IIcon tex3;
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister) {
	
		tex1 = iconRegister.func_94245_a(this.func_149641_N() + "Top");
		tex2 = iconRegister.func_94245_a(this.func_149641_N() + "Side");
		tex3 = iconRegister.func_94245_a(this.func_149641_N() + "Bottom");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
	{
		return func_149691_a(side, 0);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149691_a(int side, int meta) {
		
		// Side 0 is the bottom and 1 the top; all other sides use the side icon.
		if(side == 0){
			return tex3;
		}else if (side == 1){
			return tex1;
		}else {
			return tex2;
		}
	}
}
