/*
 * Implements a charge with the same triggers as the bundled charge, spawning
 * EntityC4ExplosivePrimed instead. The spawning sits inside func_149664_b rather than a separate
 * method. Power at placement, power on a neighbour change, and use with Items.field_151033_d all
 * call func_149664_b with meta 1 and then clear the block. A blast reaching it spawns the entity
 * without the fuse sound and with a shortened random fuse, so several charges hit by one blast go
 * off at varied times.
 */
package com.valtafen.block;

import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityC4ExplosivePrimed;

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

public class BlockC4Exp extends Block
{
    public IIcon tex1, tex2, tex3;
    
    public BlockC4Exp()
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
            // Meta 1 makes the low-bit test in func_149664_b pass. Clearing afterwards stops a
            // later neighbour change from spawning a second entity.
            func_149664_b(world, x, y, z, 1);
            world.func_147468_f(x, y, z);
        }
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor)
    {
        if (world.func_72864_z(x, y, z))
        {
            func_149664_b(world, x, y, z, 1);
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
        // The check comes before the entity is built, so none is made while world.field_72995_K is
        // set.
        if (world.field_72995_K)
            return;
        
        EntityC4ExplosivePrimed entityC4ExpPrimed = new EntityC4ExplosivePrimed(world, (double) x + 0.5F, (double) y + 0.5F, (double) z + 0.5F);

        // This replaces the fuse with a value from fuse/8 up to but not including fuse/8 + fuse/4.
        // For example, a fuse of 80 gives nextInt(20) + 10, which is 10 to 29. The starting fuse
        // must be at least 4, because integer division then gives nextInt a bound of 0, and
        // nextInt throws on that.
        entityC4ExpPrimed.fuse = world.field_73012_v.nextInt(entityC4ExpPrimed.fuse / 4) + entityC4ExpPrimed.fuse / 8;

        world.func_72838_d(entityC4ExpPrimed);
    }
    
    @Override
    public void func_149664_b(World world, int x, int y, int z, int meta)
    {
        // Only odd meta spawns; every caller in this class passes 1.
        if ((meta & 1) == 1 && !world.field_72995_K)
        {
            EntityC4ExplosivePrimed entityC4ExpPrimed = new EntityC4ExplosivePrimed(world, (double) x + 0.5F, (double) y + 0.5F, (double) z + 0.5F);
            world.func_72838_d(entityC4ExpPrimed);
            // The fuse sound plays only on this path, not for charges set off by a blast above.
            world.func_72956_a(entityC4ExpPrimed, "random.fuse", 1.0F, 1.0F);
        }
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fX, float fY, float fZ)
    {
        if (world.field_72995_K)
            return true;

        if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Items.field_151033_d)
        {
            func_149664_b(world, x, y, z, 1);

            world.func_147468_f(x, y, z);
            return true;
        }
        
        // Any other held item, or an empty hand, falls through to false.
        return false;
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
        // Icons come from the texture name plus Top, Side and Bottom suffixes.
        this.tex1 = iconRegister.func_94245_a(func_149641_N() + "Top");
        this.tex2 = iconRegister.func_94245_a(func_149641_N() + "Side");
        this.tex3 = iconRegister.func_94245_a(func_149641_N() + "Bottom");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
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
