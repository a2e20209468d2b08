/*
 * A lit fuse counts burnTime up on each update. Once burnTime passes 10, and only when
 * field_72995_K is false, it tries to ignite its six neighbours and then removes its own block, so
 * fire moves one fuse further about every 11 ticks. A neighbouring fuse is set burning, while TNT
 * and the listed mod explosives are set off and removed. setBurning also sends packet id 9 to
 * nearby players, and while field_72995_K is set the fuse spawns sparks through the proxy.
 * isBurning and burnTime are kept in NBT.
 */
package com.valtafen.tileentity;

import com.valtafen.ValtaFen;
import com.valtafen.block.BlockDetCord;
import com.valtafen.block.BlockTunnelExplosive;
import com.valtafen.network.PacketHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityFuse extends TileEntity
{
	public boolean isBurning;
	public int burnTime;

	public TileEntityFuse() {}

	public TileEntityFuse(World world) {}

	@Override
	public void func_145839_a(NBTTagCompound nbttagcompound) {
		super.func_145839_a(nbttagcompound);
		this.isBurning = nbttagcompound.func_74767_n("isBurning");
		this.burnTime = nbttagcompound.func_74762_e("burnTime");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbttagcompound) {
		super.func_145841_b(nbttagcompound);
		nbttagcompound.func_74757_a("isBurning",this.isBurning);
		nbttagcompound.func_74768_a("burnTime",this.burnTime);
	}

	@Override
	public void func_145845_h() {
		if (this.isBurning) 
		{
			// burnTime rises on both sides. A fuse lit at 0 reaches 11 on its eleventh update,
			// which is the first value above 10.
			this.burnTime++;
			if (this.burnTime > 10 && !this.field_145850_b.field_72995_K)
			{
				tryIgnite(this.field_145851_c, this.field_145848_d, this.field_145849_e + 1);
				tryIgnite(this.field_145851_c, this.field_145848_d, this.field_145849_e - 1);
				tryIgnite(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e);
				tryIgnite(this.field_145851_c, this.field_145848_d - 1, this.field_145849_e);
				tryIgnite(this.field_145851_c + 1, this.field_145848_d, this.field_145849_e);
				tryIgnite(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e);

				// Removing the fuse block in the same update that ignites the neighbours ends this
				// fuse's burn.
				this.field_145850_b.func_147468_f(this.field_145851_c, this.field_145848_d, this.field_145849_e);
			}
			
			if (this.field_145850_b.field_72995_K)
			{
				ValtaFen.proxy.spawnFuseSparks(this.field_145850_b, this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D);
			}
		}
	}

	/**
	 * Each test reads the block again, so a block removed by an earlier branch no longer matches
	 * the later ones.
	 */
	public void tryIgnite(int x, int y, int z) {
		// setBurning leaves burnTime unchanged, so relighting a fuse that is already burning
		// doesn't restart its count and only sends the packet again.
		if (field_145850_b.func_147439_a(x, y, z) == ValtaFen.fuseBlock) {
			((TileEntityFuse)this.field_145850_b.func_147438_o(x, y, z)).setBurning();
		}
		if (field_145850_b.func_147439_a(x, y, z) == Blocks.field_150335_W) {
			// Calls the block's own handler with 1, then clears the position.
			Blocks.field_150335_W.func_149664_b(field_145850_b,x, y, z, 1);
			field_145850_b.func_147468_f(x, y, z);
		}
		if (field_145850_b.func_147439_a(x, y, z) == ValtaFen.c4Block) {
			ValtaFen.c4Block.func_149664_b(field_145850_b,x, y, z, 1);
			field_145850_b.func_147468_f(x, y, z);
		}
		if (field_145850_b.func_147439_a(x, y, z) == ValtaFen.nucExpBlock) {
			ValtaFen.nucExpBlock.func_149664_b(field_145850_b,x, y, z, 1);
			field_145850_b.func_147468_f(x, y, z);
		}
		if (field_145850_b.func_147439_a(x, y, z) == ValtaFen.bundledC4Block) {
			ValtaFen.bundledC4Block.func_149664_b(field_145850_b,x, y, z, 1);
			field_145850_b.func_147468_f(x, y, z);
		}
		if (field_145850_b.func_147439_a(x, y, z) == ValtaFen.lavaBombBlock) {
			ValtaFen.lavaBombBlock.func_149664_b(field_145850_b,x, y, z, 1);
			field_145850_b.func_147468_f(x, y, z);
		}
		// The tunnel explosive and the det cord go through their own explode methods instead of
		// func_149664_b.
		if (field_145850_b.func_147439_a(x, y, z) == ValtaFen.tunnelExpBlock)
		{
			((BlockTunnelExplosive) ValtaFen.tunnelExpBlock).explode(field_145850_b, x, y, z);
			field_145850_b.func_147468_f(x, y, z);
		}
		if (field_145850_b.func_147439_a(x, y, z) == ValtaFen.detCordBlock)
		{
			((BlockDetCord) ValtaFen.detCordBlock).explode(field_145850_b, x, y, z);
			field_145850_b.func_147468_f(x, y, z);
		}
	}

	public void setBurning()
	{
		this.isBurning = true;
		// Players closer than 4096.0 by func_70092_e get packet id 9 with this fuse's coordinates.
		for (int i = 0; i < this.field_145850_b.field_73010_i.size(); i++)
		{
			EntityPlayer player = (EntityPlayer)this.field_145850_b.field_73010_i.get(i);
			if (player.func_70092_e(this.field_145851_c, this.field_145848_d, this.field_145849_e) < 4096.0D)
			{
				PacketHandler.sendTo(PacketHandler.makePacket(9, this.field_145851_c, this.field_145848_d, this.field_145849_e), (EntityPlayerMP)player);
			}
		}
	}
}
