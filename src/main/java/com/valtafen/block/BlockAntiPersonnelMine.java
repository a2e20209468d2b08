/*
 * Implements a thin mine that a player can toggle between drawn and hidden through its metadata.
 * It goes off when a living entity is in the low box above it, when func_72864_z holds, or when
 * another blast reaches it. Every trigger runs through explode. explode returns at once when
 * world.field_72995_K is set. Otherwise it clears the block, makes a strength-4 blast and fires a
 * cone of arrows from the block's corner. shouldRender reports the hidden state through
 * IHideableBlock.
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
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockAntiPersonnelMine extends Block implements IHideableBlock
{
    public IIcon tex;

    public BlockAntiPersonnelMine()
    {
        super(Material.field_151576_e);
        // The bounds cover the full footprint but are only 0.0625 high, one sixteenth of a block.
        func_149676_a(0, 0, 0, 1, 0.0625F, 1);
        func_149647_a(ValtaFen.tab);
    }

    @Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityplayer, int side, float hitX, float hitY, float hitZ)
    {
		if (world.field_72995_K) return true;
		// Toggle between visible (0) and hidden (1)
		world.func_72921_c(x, y, z, 1 - world.func_72805_g(x, y, z), 3);
		return true;
	}

    @Override
    public boolean shouldRender(IBlockAccess blockAccess, int x, int y, int z)
    {
        // Metadata 0 is the drawn state, and 1, set by the toggle above, hides the mine.
        return blockAccess.func_72805_g(x, y, z) == 0;
    }

    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity)
    {
        // The entity passed in is not itself checked. The mine fires only if any living entity
        // lies in the box from the block's base to 0.25 above it. For example, an item touching it
        // does nothing unless a living entity is also inside.
        if (world.func_72872_a(EntityLivingBase.class, AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 0.25D, z + 1)).size() > 0)
        {
            explode(world, x, y, z);
        }
        else
        {
            return;
        }
    }

    @Override
    public void func_149723_a(World world, int x, int y, int z, Explosion e)
    {
        // A blast reaching the mine sets it off as well, so nearby mines can chain.
        explode(world, x, y, z);
    }

    @Override
    public void func_149726_b(World world, int x, int y, int z)
    {
        super.func_149726_b(world, x, y, z);

        // Testing func_72864_z when the block is added makes a mine placed on an already matching
        // spot fire at once, not just on the next neighbour change.
        if (world.func_72864_z(x, y, z))
        {
            explode(world, x, y, z);
        }
        else
        {
            return;
        }
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor)
    {
        if (world.func_72864_z(x, y, z))
        {
            explode(world, x, y, z);
        }
    }

    protected void explode(World world, int x, int y, int z)
    {
        // Every trigger passes through here, so this one check stops all blast and arrow creation
        // when world.field_72995_K is set.
        if (world.field_72995_K)
            return;
        
        // The block is cleared before the blast and before func_147459_d, so both see an empty
        // position rather than this mine.
        world.func_147468_f(x, y, z);
        
        // The blast sits at the block's corner coordinates, with no 0.5 offset, unlike the C4
        // classes.
        world.func_72876_a(null, x, y, z, 4.0F, true);
        world.func_147459_d(x, y, z, this);

        // velX and velZ each step from -1 to 1 by 0.25, giving 9 values each. velY steps from 0.5
        // by 0.1, and the summed doubles stay just under 1.0, so 6 values run. That gives 9 x 6 x
        // 9 = 486 arrows in an upward cone.
        for (double velX = -1.0D; velX <= 1.0D; velX += 0.25D)
            for (double velY = 0.5D; velY <= 1.0D; velY += 0.10D)
                for (double velZ = -1.0D; velZ <= 1.0D; velZ += 0.25D)
                {
                    EntityArrow entityarrow = new EntityArrow(world, x, y, z);
                    entityarrow.func_70186_c(velX, velY, velZ, 1.1F, 6.0F);
                    // Every arrow gets the same value 2 here, whatever its direction.
                    entityarrow.field_70251_a = 2;
                    world.func_72838_d(entityarrow);
                }
    }

    @Override
    public boolean func_149686_d()
    {
        return false;
    }

    @Override
    public boolean func_149662_c()
    {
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
        this.tex = iconRegister.func_94245_a(func_149641_N());
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149673_e(IBlockAccess blockAccess, int x, int y, int z, int side)
    {
        return tex;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        return tex;
    }
}
