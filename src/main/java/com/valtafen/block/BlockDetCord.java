/*
 * Implements a cord that links through shouldConnectTo to itself and a fixed set of explosive
 * blocks. It detonates when func_72864_z holds or when any of its six neighbours is
 * Blocks.field_150480_ab. Each detonation clears the cord and makes a strength-2 blast at its
 * corner. A blast reaching the cord sets it off too, so one blast can pass along cord laid next to
 * it. preWorldRender and func_149683_g switch the icon that func_149691_a returns between the
 * world texture and the Inv texture.
 */
package com.valtafen.block;

import com.valtafen.ICableBlock;
import com.valtafen.ValtaFen;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDetCord extends Block implements ICableBlock
{
    private IIcon tex, tex1, tex2;

    public BlockDetCord()
    {
        super(Material.field_151590_u);
        func_149672_a(field_149779_h);
        func_149647_a(ValtaFen.tab);
    }

    @Override
    public boolean shouldConnectTo(IBlockAccess blockAccess, int x, int y, int z)
    {
        // Matching is by block identity, so any metadata of these blocks connects. Everything
        // else, air included, returns false.
        Block block = blockAccess.func_147439_a(x, y, z);

        if (block == this)
            return true;

        if (block == Blocks.field_150335_W)
            return true;

        if (block == ValtaFen.c4Block)
            return true;
        
        if (block == ValtaFen.nucExpBlock)
            return true;
        
        if (block == ValtaFen.timeBombBlock)
            return true;

        if (block == ValtaFen.bundledC4Block)
            return true;

        if (block == ValtaFen.lavaBombBlock)
            return true;

        if (block == ValtaFen.fuseBlock)
            return true;

        return false;
    }

    @Override
    public void func_149723_a(World world, int x, int y, int z, Explosion e)
    {
        // The super call runs first, then the cord's own detonation.
        super.func_149723_a(world, x, y, z, e);
        explode(world, x, y, z);
    }

    @Override
    public void func_149726_b(World world, int x, int y, int z)
    {
        super.func_149726_b(world, x, y, z);

        // Power takes precedence, and the return skips the six face checks once the cord has gone
        // off.
        if (world.func_72864_z(x, y, z))
        {
            explode(world, x, y, z);
            return;
        }
        // explode runs once per matching face. For example, two such neighbours give two calls and
        // two strength-2 blasts at the same spot.
        if (world.func_147439_a(x + 1, y, z) == Blocks.field_150480_ab)
            explode(world, x, y, z);
        if (world.func_147439_a(x - 1, y, z) == Blocks.field_150480_ab)
            explode(world, x, y, z);
        if (world.func_147439_a(x, y + 1, z) == Blocks.field_150480_ab)
            explode(world, x, y, z);
        if (world.func_147439_a(x, y - 1, z) == Blocks.field_150480_ab)
            explode(world, x, y, z);
        if (world.func_147439_a(x, y, z + 1) == Blocks.field_150480_ab)
            explode(world, x, y, z);
        if (world.func_147439_a(x, y, z - 1) == Blocks.field_150480_ab)
            explode(world, x, y, z);
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block neighbor)
    {
        // With no return after this check, the six face checks still run, and each match calls
        // explode again at the same position.
        if (world.func_72864_z(x, y, z))
            explode(world, x, y, z);

        if (world.func_147439_a(x + 1, y, z) == Blocks.field_150480_ab)
            explode(world, x, y, z);
        if (world.func_147439_a(x - 1, y, z) == Blocks.field_150480_ab)
            explode(world, x, y, z);
        if (world.func_147439_a(x, y + 1, z) == Blocks.field_150480_ab)
            explode(world, x, y, z);
        if (world.func_147439_a(x, y - 1, z) == Blocks.field_150480_ab)
            explode(world, x, y, z);
        if (world.func_147439_a(x, y, z + 1) == Blocks.field_150480_ab)
            explode(world, x, y, z);
        if (world.func_147439_a(x, y, z - 1) == Blocks.field_150480_ab)
            explode(world, x, y, z);
    }

    public void explode(World world, int posX, int posY, int posZ)
    {
        if (world.field_72995_K)
            return;

        // The cord is removed before its blast, which has half the mine's strength and no 0.5
        // offset.
        world.func_147468_f(posX, posY, posZ);
        world.func_72876_a(null, posX, posY, posZ, 2.0F, true);
    }

    @Override
    public void preWorldRender()
    {
        // tex is state shared with func_149683_g, and whichever of the two ran last decides what
        // func_149691_a returns.
        tex = tex1;
    }

    @Override
    public void func_149683_g()
    {
        tex = tex2;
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

    @Override
    public int func_149645_b()
    {
        return ValtaFen.renderID;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        // tex starts as the world icon, so func_149691_a has a value before either switch runs.
        this.tex = this.tex1 = iconRegister.func_94245_a(func_149641_N());
        this.tex2 = iconRegister.func_94245_a(func_149641_N() + "Inv");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // Side and metadata are ignored, and the result depends only on the last switch.
        return tex;
    }
}
