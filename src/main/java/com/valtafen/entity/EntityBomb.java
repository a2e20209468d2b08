package com.valtafen.entity;

import com.valtafen.ValtaFen;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A thrown bomb that blasts where it lands. With coctail set (the Molotov cocktail) it sets fire
 * around the landing point instead, with no blast.
 */
public class EntityBomb extends EntityThrowable implements IEntityAdditionalSpawnData {

	public boolean coctail;

	public EntityBomb(World world) {
		super(world);
	}

	public EntityBomb(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	public EntityBomb(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		func_70106_y();
		// The client copy stops here; only the server places the blast or the fire, and clients
		// learn of it from the server.
		if (this.field_70170_p.field_72995_K) {
			return;
		}
		// The hit point (the bomb stops up to a step short of it), backed off a little along the
		// path so it lies in the empty cell the bomb came from, not in the block it hit.
		double x = hit.field_72307_f.field_72450_a - this.field_70159_w * 0.1D;
		double y = hit.field_72307_f.field_72448_b - this.field_70181_x * 0.1D;
		double z = hit.field_72307_f.field_72449_c - this.field_70179_y * 0.1D;
		if (!this.coctail) {
			// Half of TNT's 4: six bombs are crafted from one TNT. Blocks drop like TNT's do.
			ValtaFen.createBetterExplosion(this.field_70170_p, null, x, y, z, 2.0F, false, true);
			return;
		}
		// Fire on every empty cell within 2 that rests on a solid block.
		int bx = MathHelper.func_76128_c(x);
		int by = MathHelper.func_76128_c(y);
		int bz = MathHelper.func_76128_c(z);
		// A 5 by 5 by 5 cube around the landing cell, corners included: up to 125 fires.
		for (int i = bx - 2; i <= bx + 2; i++) {
			for (int j = by - 2; j <= by + 2; j++) {
				for (int k = bz - 2; k <= bz + 2; k++) {
					// The cell below is checked too, so the lowest row looks down to by - 3.
					if (this.field_70170_p.func_147439_a(i, j, k) == Blocks.field_150350_a && this.field_70170_p.func_147439_a(i, j - 1, k).func_149662_c()) {
						// Flag 3 updates the neighbours and sends the change to clients.
						this.field_70170_p.func_147465_d(i, j, k, Blocks.field_150480_ab, 0, 3);
					}
				}
			}
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbttagcompound) {
		super.func_70014_b(nbttagcompound);
		// The key must match the one read back below.
		nbttagcompound.func_74757_a("coctail", this.coctail);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbttagcompound) {
		super.func_70037_a(nbttagcompound);
		// A save without the key reads as false, a plain bomb.
		this.coctail = nbttagcompound.func_74767_n("coctail");
	}

	@Override
	public void writeSpawnData(ByteBuf data) {
		// So the client copy knows which of the two it draws.
		data.writeBoolean(this.coctail);
	}

	@Override
	public void readSpawnData(ByteBuf data) {
		// One boolean, read in the order writeSpawnData wrote it.
		this.coctail = data.readBoolean();
	}

}
