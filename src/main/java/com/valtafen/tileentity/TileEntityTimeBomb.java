/*
 * A time bomb that adds one to fuse on each update while timing is set, and explodes when fuse
 * reaches delay. The explosion removes the block and calls createSuperExplosion with strength 15.
 * delay starts at 1200, and setIsTiming, reached through packet id 3, scales it once and starts
 * the count. fuse, delay and timing are kept in NBT. getBarWidth and getTicksLeft give progress
 * for display.
 */
package com.valtafen.tileentity;

import com.valtafen.ValtaFen;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityTimeBomb extends TileEntity {
	public int fuse = 0;
	public int delay = 1200;
	public boolean timing = false;

	@Override
	public void func_145839_a(NBTTagCompound nbttagcompound) {
		super.func_145839_a(nbttagcompound);
		this.fuse = nbttagcompound.func_74762_e("fuse");
		this.delay = nbttagcompound.func_74762_e("delay");
		this.timing = nbttagcompound.func_74767_n("timing");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbttagcompound) {
		super.func_145841_b(nbttagcompound);
		nbttagcompound.func_74768_a("fuse",this.fuse);
		nbttagcompound.func_74768_a("delay",this.delay);
		nbttagcompound.func_74757_a("timing",this.timing);
	}

	public int getBarWidth(int width) {
		// Multiplying before dividing keeps integer precision: fuse 300, width 100 and delay 1200
		// give 30000 / 1200 = 25.
		return this.fuse * width / this.delay;
	}

	public int getTicksLeft() {
		return this.delay - this.fuse;
	}

	public void setIsTiming(double newDelay) {
		// Scales the current delay and truncates: 1200 * 0.5 = 600 ticks. A factor of 0 gives
		// delay 0, so the bomb explodes on the next update.
		this.delay = ((int)(this.delay * newDelay));
		this.timing = true;
	}

	public boolean getIsTiming() {
		return this.timing;
	}

	@Override
	public void func_145845_h() {
		if (this.timing) {
			this.fuse += 1;
		}
		// This check runs even while timing is false, so a bomb whose fuse is already at or above
		// delay explodes anyway.
		if (this.fuse >= this.delay) {
			explode();
		}
	}

	public void explode() {
		if (this.field_145850_b.field_72995_K)
		{
			return;
		}
		if (this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e) != ValtaFen.timeBombBlock)
		{
			return;
		}
		// Removing the block first makes a repeated explode call stop at the block check above.
		this.field_145850_b.func_147468_f(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		ValtaFen.createSuperExplosion(this.field_145850_b, null, this.field_145851_c, this.field_145848_d, this.field_145849_e, 15.0F);
	}

	public boolean isUseableByPlayer(EntityPlayer entityplayer) {
		if (this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this) {
			return false;
		}
		return entityplayer.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}
}
