/*
 * Implements a 0.75-wide block backed by a TileEntityBlastingCap that stores a frequency. Using it
 * with ValtaFen.itemDefuser in hand removes it. Otherwise the server sends the position and that
 * frequency in a type-2 packet and then opens GUI 0 for the same position. A blast reaching the
 * cap makes a new strength-4 blast at its corner.
 */
package com.valtafen.block;

import com.valtafen.ValtaFen;
import com.valtafen.item.ItemDefuser;
import com.valtafen.network.PacketHandler;
import com.valtafen.tileentity.TileEntityBlastingCap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBlastingCap extends BlockContainer
{
    private IIcon tex;

    public BlockBlastingCap()
    {
        super(Material.field_151573_f);
        // The block is inset 0.125 on every side, so it spans 0.125 to 0.875 on each axis.
        func_149676_a(0.125F, 0.125F, 0.125F, 0.875F, 0.875F, 0.875F);
        func_149647_a(ValtaFen.tab);
    }

    @Override
    public void func_149723_a(World world, int x, int y, int z, Explosion e)
    {
        // Returning here skips both the super call and the new blast, so no blast is made while
        // world.field_72995_K is set.
        if (world.field_72995_K)
            return;

        super.func_149723_a(world, x, y, z, e);
        world.func_72876_a(null, x, y, z, 4.0F, true);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer entityplayer, int side, float fX, float fY, float fZ)
    {
        // Only an EntityPlayerMP can be handed to PacketHandler.sendTo below, so any other player
        // type gets true with nothing done.
        if (world.field_72995_K || !(entityplayer instanceof EntityPlayerMP))
            return true;

        // Holding ValtaFen.itemDefuser removes the cap instead of opening it. The
        // defuser use comes first, then func_149697_b with 0, 0, and only then is the position
        // cleared.
        if (entityplayer.func_71045_bC() != null && entityplayer.func_71045_bC().func_77973_b() == ValtaFen.itemDefuser)
        {
            ItemDefuser.onItemUsed(entityplayer.func_71045_bC(), entityplayer);
            func_149697_b(world, x, y, z, 0, 0);
            world.func_147468_f(x, y, z);

            return true;
        }

        TileEntity tileEntity = world.func_147438_o(x, y, z);

        // A missing tile entity, or one of another type, returns false, so neither the packet nor
        // the GUI happens.
        if (!(tileEntity instanceof TileEntityBlastingCap))
        {
            return false;
        }

        // The packet is sent before openGui is called, carrying the frequency read from this
        // position's tile entity.
        PacketHandler.sendTo(PacketHandler.makePacket(2, x, y, z, ((TileEntityBlastingCap) tileEntity).frequency), (EntityPlayerMP) entityplayer);

        entityplayer.openGui(ValtaFen.instance, 0, world, x, y, z);

        return true;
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
    public TileEntity func_149915_a(World world, int meta)
    {
        // Each placed cap gets its own TileEntityBlastingCap, and the meta argument is not used.
        return new TileEntityBlastingCap(world);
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
        // One icon serves every side and every metadata.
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
