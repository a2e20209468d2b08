/*
 * Nuclear charge block that, when primed, is removed and replaced by an
 * EntityNuclearExplosivePrimed centred on it. Power found on placement or on a neighbour change,
 * or a right-click holding Items.field_151033_d, triggers func_149664_b with meta 1 followed by
 * removal. An explosion at the position instead spawns the entity directly with a randomised,
 * shorter fuse. Entities are created only when world.field_72995_K is false. Faces draw one of
 * three icons: bottom, top or side.
 */
package com.valtafen.block;

import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityNuclearExplosivePrimed;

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

public class BlockNuclearExplosive extends Block {

	public BlockNuclearExplosive()
	{
		super(Material.field_151590_u);
		this.func_149672_a(field_149779_h);
		this.func_149647_a(ValtaFen.tab);
	}

    public void func_149695_a(World world, int x, int y, int z, Block neighbor)
    {
		if (world.func_72864_z(x, y, z))
		{
			// The entity is spawned first, at the block centre through the 0.5 offsets, and then
			// the block is cleared.
			this.func_149664_b(world, x, y, z, 1);
			world.func_147468_f(x, y, z);
		}
    }
    
    public int func_149745_a(Random random)
    {
        // Drops a single item.
        return 1;
    }
    
    public void func_149723_a(World world, int x, int y, int z, Explosion explosion)
    {
        if (!world.field_72995_K){
        	EntityNuclearExplosivePrimed nuclearExplosive = new EntityNuclearExplosivePrimed(world, x + 0.5F, y + 0.5F, z + 0.5F);
            // For example, a fuse of 40 gives nextInt(10) + 5, so 5 to 14 ticks of the entity's
            // countdown. A fuse below 4 makes fuse / 4 zero, which nextInt rejects.
            nuclearExplosive.fuse = world.field_73012_v.nextInt(nuclearExplosive.fuse / 4) + nuclearExplosive.fuse / 8;
            world.func_72838_d(nuclearExplosive);
        }


    }
    
    public void func_149726_b(World world, int x, int y, int z)
    {
        super.func_149726_b(world, x, y, z);

        if (world.func_72864_z(x, y, z))
        {
        	this.func_149664_b(world, x, y, z, 1);
            world.func_147468_f(x, y, z);
        }

    }
    
    public void func_149664_b(World world, int x, int y, int z, int meta)
	{

		// Only odd meta values prime, and every caller here passes 1; on the client nothing is
		// spawned.
		if ((meta & 1) == 1 && !world.field_72995_K)
		{
			EntityNuclearExplosivePrimed nuclearExplosive = new EntityNuclearExplosivePrimed(world, x + 0.5F, y + 0.5F, z + 0.5F);
			world.func_72838_d(nuclearExplosive);
			world.func_72956_a(nuclearExplosive, "random.fuse", 1.0F, 1.0F);
		}

	}    
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ)
    {
        // The client reports the click as handled without checking the item, leaving the item
        // test, the priming and the removal to the server.
        if (world.field_72995_K)
        {
            return true;
        }
        else
        {
            if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == Items.field_151033_d)
            {
                this.func_149664_b(world, x, y, z, 1);
                world.func_147468_f(x, y, z);

                return true;
            }
            else
            {
                // Returning false lets the click fall through when the player holds anything else
                // or nothing.
                return false;
            }
        }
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
	
		// Icons come from the texture name plus the Top, Side and Bottom suffixes, chosen per face
		// by func_149691_a.
		tex1 = iconRegister.func_94245_a(this.func_149641_N() + "Top");
		tex2 = iconRegister.func_94245_a(this.func_149641_N() + "Side");
		tex3 = iconRegister.func_94245_a(this.func_149641_N() + "Bottom");
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
	{
		// Delegates with meta 0, so world position never changes the icon.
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
