/*
 * Primed tunnel explosive that counts a 100-tick fuse down. On the server it then removes itself
 * and calls the mod's tunnel explosion at its position with its stored metadata; the client copy
 * only removes itself. A player holding the defuser can right-click it on the server to remove it
 * and drop the block back. Fuse and metadata are saved as bytes, and the spawn packet also carries
 * the height.
 */
package com.valtafen.entity;

import com.valtafen.ValtaFen;
import com.valtafen.item.ItemDefuser;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityTunnelExplosivePrimed extends Entity implements IEntityAdditionalSpawnData {

    public int fuse = 0;
    public int metaData;

    public EntityTunnelExplosivePrimed(World world) {
        super(world);
        // Stops blocks being placed in its space and gives it a hitbox of almost a full block.
        field_70156_m = true;
        func_70105_a(0.98F, 0.98F);
        field_70129_M = field_70131_O / 2.0F;
    }

    public EntityTunnelExplosivePrimed(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
        // The previous position is set to the spawn point, so interpolation on the first frame
        // starts there.
        fuse = 100;
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
    }

    public EntityTunnelExplosivePrimed(World world, double x, double y, double z, int metaData) {
        this(world, x, y, z);
        func_70107_b(x, y, z);
        this.metaData = metaData;
    }

    @Override
    protected void func_70088_a() {

    }

    /**
     * Only the server handles the click; the client returns false.
     */
    @Override
    public boolean func_130002_c(EntityPlayer player) {
        if (field_70170_p.field_72995_K) {
            return false;
        }

        ItemStack heldItem = player.field_71071_by.func_70448_g();

        // Defusing removes the primed entity and drops the explosive block back
        if (heldItem != null) {
            if (heldItem.func_77973_b() == ValtaFen.itemDefuser) {
                ItemDefuser.onItemUsed(heldItem, player);
                field_70128_L = true;
                // Drops one tunnel explosive block at the entity with no height offset.
                func_70099_a(new ItemStack(ValtaFen.tunnelExpBlock), 0.0F);
            }
        }

        return super.func_130002_c(player);
    }

    @Override
    protected boolean func_70041_e_() {
        return false;
    }

    /**
     * Only a live entity can be targeted and clicked.
     */
    @Override
    public boolean func_70067_L() {
        return !field_70128_L;
    }

    @Override
    public void func_70071_h_() {

        // This is a post-decrement, so a fuse of 100 acts on the 101st tick, when the checked
        // value is 0.
        if (fuse-- <= 0) {
            if (!field_70170_p.field_72995_K) {
                func_70106_y();
                explode();
            } else {
                func_70106_y();
            }
        }
    }

    private void explode() {
        ValtaFen.createTunnelExplosion(field_70170_p, null, field_70165_t, field_70163_u, field_70161_v, metaData);
    }

    /**
     * Both values are stored as bytes, so a fuse of 100 fits, and so does any metadata up to 127.
     */
    @Override
    protected void func_70014_b(NBTTagCompound tagCompound) {
        tagCompound.func_74774_a("Fuse", (byte) fuse);
        tagCompound.func_74774_a("MetaData", (byte) metaData);
    }

    @Override
    protected void func_70037_a(NBTTagCompound tagCompound) {
        fuse = tagCompound.func_74771_c("Fuse");
        metaData = tagCompound.func_74771_c("MetaData");
    }

    /**
     * The height goes with the spawn data, and the client sets its vertical position from it.
     */
    @Override
    public void writeSpawnData(ByteBuf data) {
        data.writeByte(fuse);
        data.writeByte(metaData);
        data.writeDouble(field_70163_u);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        fuse = data.readByte();
        metaData = data.readByte();
        field_70163_u = data.readDouble();
    }
}
