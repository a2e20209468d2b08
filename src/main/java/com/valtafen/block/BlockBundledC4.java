/*
 * Implements an explosive block that never blasts in place. Every trigger spawns an
 * EntityBundledC4Primed at the block's centre and plays the fuse sound. The triggers are
 * func_72864_z at placement or on a neighbour change, another blast, and use with
 * Items.field_151033_d held. Player use reaches explode through func_149664_b with an odd meta.
 * The power paths call explode directly, then clear the block. Top, side and bottom faces use
 * separate icons loaded from the texture name plus a suffix.
 */
package com.valtafen.block;

import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityBundledC4Primed;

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

public class BlockBundledC4 extends Block
{
    public IIcon tex1, tex2, tex3;

    public BlockBundledC4()
    {
        super(Material.field_151590_u);
        func_149672_a(field_149779_h);
        func_149647_a(ValtaFen.tab);
    }

    @Override
    public void func_149726_b(World world, int x, int y, int z)
    {
        super.func_149726_b(world, x, y, z);

        if (world.func_72864_z(x, y, z))
        {
            // The entity is spawned first and the block cleared after. Without the clear, the
            // block would stay, and a later neighbour change with func_72864_z still true would
            // spawn another entity.
            explode(world, x, y, z);
            world.func_147468_f(x, y, z);
        }
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor)
    {
        if (world.func_72864_z(x, y, z))
        {
            explode(world, x, y, z);
            world.func_147468_f(x, y, z);
        }
    }

    @Override
    public int func_149745_a(Random random)
    {
        // Drops a count of 1 regardless of the Random passed in.
        return 1;
    }

    @Override
    public void func_149723_a(World world, int x, int y, int z, Explosion e)
    {
        // Unlike the power paths, this path does not clear the block itself.
        explode(world, x, y, z);
    }
    
    @Override
    public void func_149664_b(World world, int x, int y, int z, int meta)
    {
        // Only the low bit of meta matters: 1 or 3 fire, 0 or 2 do not. explode repeats the
        // field_72995_K check.
        if ((meta & 1) == 1 && !world.field_72995_K)
            explode(world, x, y, z);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fX, float fY, float fZ)
    {
        if (world.field_72995_K)
            return true;

        if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Items.field_151033_d)
        {
            // Passing 1 makes the bit test pass. The block is then cleared so the same charge
            // cannot be used twice.
            func_149664_b(world, x, y, z, 1);

            world.func_147468_f(x, y, z);
            return true;
        }
        
        // Any other held item, or an empty hand, returns false.
        return false;
    }
    
  
    public void explode(World world, int x, int y, int z)
    {
        if (world.field_72995_K)
            return;

        // Adding 0.5 on each axis centres the entity; for example, block (10, 64, -3) gives (10.5,
        // 64.5, -2.5).
        EntityBundledC4Primed entitybundledc4primed = new EntityBundledC4Primed(world, (double) x + 0.5F, (double) y + 0.5F, (double) z + 0.5F);

        world.func_72838_d(entitybundledc4primed);
        world.func_72956_a(entitybundledc4primed, "random.fuse", 1.0F, 1.0F);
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
        this.tex1 = iconRegister.func_94245_a(func_149641_N() + "Top");
        this.tex2 = iconRegister.func_94245_a(func_149641_N() + "Side");
        this.tex3 = iconRegister.func_94245_a(func_149641_N() + "Bottom");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        // The position is ignored, so faces look the same whatever the world holds.
        return func_149691_a(side, 0);
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // Side 0 gets the Bottom icon, side 1 the Top icon, and sides 2 to 5 share the Side icon.
        if (side == 0)
            return tex3;
        else if (side == 1)
            return tex1;
        
        return tex2;
    }
    
}
