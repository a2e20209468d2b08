/*
 * Holds a blasting cap's frequency, which handleServer sets through packet id 1, and saves it to
 * NBT under "frequency". explode returns early when field_72995_K is set or when the block at its
 * position is no longer blastingCapBlock. Otherwise it removes the block and makes an explosion of
 * strength 4 there.
 */
package com.valtafen.tileentity;

import com.valtafen.ValtaFen;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class TileEntityBlastingCap extends TileEntity {
	public int frequency;

	public TileEntityBlastingCap() {}

	public TileEntityBlastingCap(World world) {}

	@Override
	public void func_145839_a(NBTTagCompound nbttagcompound) {
		super.func_145839_a(nbttagcompound);
		frequency = nbttagcompound.func_74762_e("frequency");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbttagcompound) {
		super.func_145841_b(nbttagcompound);
		nbttagcompound.func_74768_a("frequency",frequency);
	}

	public void explode() {
		if (this.field_145850_b.field_72995_K) {
			return;
		}

		// After the removal below, a second call to explode stops at this check.
		if (this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) != ValtaFen.blastingCapBlock) {
			return;
		}

		this.field_145850_b.func_147468_f(this.field_145851_c, this.field_145848_d, this.field_145849_e);

		this.field_145850_b.func_72876_a(null, this.field_145851_c, this.field_145848_d, this.field_145849_e, 4.0F, true);
	}

	public boolean isUseableByPlayer(EntityPlayer entityplayer) {
		if (this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this) {
			return false;
		}
		// Compares against 64.0, the same bound handleServer uses before launching a missile.
		return entityplayer.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}
}
