/*
 * Timed bomb block backed by a TileEntityTimeBomb that holds delay, fuse and timing values. A
 * server-side right-click with ValtaFen.itemDefuser in hand defuses it. Any other right-click
 * sends those three values to the player in a packet of kind 4 and opens GUI 1 at the block
 * position. Being caught in an explosion sets off ValtaFen.createSuperExplosion with strength 15,
 * server side only.
 */
package com.valtafen.block;

import com.valtafen.ValtaFen;
import com.valtafen.item.ItemDefuser;
import com.valtafen.network.PacketHandler;
import com.valtafen.tileentity.TileEntityTimeBomb;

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

public class BlockTimeBomb extends BlockContainer {
	
	public BlockTimeBomb()
	{
		super(Material.field_151576_e);
		this.func_149647_a(ValtaFen.tab);
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
		// Client clicks and players that are not EntityPlayerMP return true with no effect; the
		// cast to EntityPlayerMP further down relies on this check.
		if (world.field_72995_K || !(player instanceof EntityPlayerMP))
		{
			return true;
		}else if (player.func_71045_bC() != null &&
				player.func_71045_bC().func_77973_b() == ValtaFen.itemDefuser)
		{
			// Defusing reports the use to ItemDefuser, then func_149697_b drops the block with
			// meta 0 before it is set to air.
			ItemDefuser.onItemUsed(
					player.func_71045_bC(),
					player);
			
			this.func_149697_b(world, x, y, z, 0, 0);
			world.func_147468_f(x, y, z);
			return true;
		}
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		
		// A missing or different tile entity ends the click as unhandled, so the GUI never opens
		// without values to send.
		if (!(tileEntity instanceof TileEntityTimeBomb))
		{
			return false;
		}
		// Sent just before openGui, with the position included so the client can match delay, fuse
		// and timing to this block.
		PacketHandler.sendTo(PacketHandler.makePacket(4, x, y, z,
				((TileEntityTimeBomb)tileEntity).delay,
				((TileEntityTimeBomb)tileEntity).fuse,
				((TileEntityTimeBomb)tileEntity).timing
				), (EntityPlayerMP)player);
		player.openGui(ValtaFen.instance, 1, world, x, y, z); 
        return true;
    }

	@Override
    public void func_149723_a(World world, int x, int y, int z, Explosion explosion)
    {
		super.func_149723_a(world, x, y, z, explosion);
		if (!world.field_72995_K)
		{
			// Runs after the superclass handling, at the block's corner coordinates and with no
			// exploding entity.
			ValtaFen.createSuperExplosion(world, null, x, y, z, 15.0f);
		}
    }

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// Each placed bomb gets its own TileEntityTimeBomb, the source of the values the click
		// handler sends.
		return new TileEntityTimeBomb();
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
	
		// Three icons from the texture name plus a suffix; side 0 gets the bottom one, side 1 the
		// top one and every other side the side icon.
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
		
		if(side == 0){
			return tex3;
		}else if (side == 1){
			return tex1;
		}else {
			return tex2;
		}
	}
}
