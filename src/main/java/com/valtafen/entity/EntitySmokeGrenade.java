/*
 * Simulates a thrown smoke grenade that is either launched from an entity's facing or placed at a
 * point. Each tick it moves, bounces off blocks with some speed lost, falls under gravity and
 * slows by drag. Once its fuse has counted down from 300 to 220, the client spawns smoke particles
 * every tick, and the entity removes itself when the fuse reaches zero. On the server it also
 * looks for the nearest collidable entity along its next step and rides it. Fuse and type are
 * saved to world data and sent in the spawn packet, so the client's countdown starts where the
 * server's is.
 */
package com.valtafen.entity;

import com.valtafen.ValtaFen;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntitySmokeGrenade extends Entity implements IEntityAdditionalSpawnData {
    public double posX2;
    public double posY2;
    public double posZ2;
    /**
     * Fraction of speed kept, with its sign reversed, on an axis where a move is stopped by a
     * block.
     */
    public double bounceFactor;
    /**
     * Ticks left before removal: it starts at 300, smoke shows from 220 down, and entity hits are
     * ignored while it is 295 or more.
     */
    public int fuse;
    public int grenadeType;
    public boolean exploded;

    public EntitySmokeGrenade(World world) {
        this(world, 0);
    }
    
    public EntitySmokeGrenade(World world, int grenadeType) {
        super(world);
        func_70105_a(0.5f, 0.5f);
        field_70129_M = field_70131_O / 2.0f;
        bounceFactor = 0.45d;
        exploded = false;
        fuse = 300;
    }

    /**
     * Turns the thrower's yaw and pitch into motion of speed 0.5. For example, yaw 0 and pitch 0
     * give heading (0, 0, 1) and motion (0, 0, 0.5), and a positive pitch gives downward motion.
     * The grenade starts 0.8 blocks ahead horizontally and 0.4 above the thrower's position.
     */
    public EntitySmokeGrenade(World world, Entity entity, int grenadeType) {
        this(world, grenadeType);
        this.grenadeType = grenadeType;
        func_70101_b(entity.field_70177_z, 0.0f);
        double xHeading = -MathHelper.func_76126_a((entity.field_70177_z * 3.141593F) / 180.0f);
        double zHeading = MathHelper.func_76134_b((entity.field_70177_z * 3.141593F) / 180.0f);
        field_70159_w = 0.5d * xHeading * MathHelper.func_76134_b((entity.field_70125_A / 180.0f) * 3.141593F);
        field_70181_x = -0.5d * MathHelper.func_76126_a((entity.field_70125_A / 180.0f) * 3.141593F);
        field_70179_y = 0.5d * zHeading * MathHelper.func_76134_b((entity.field_70125_A / 180.0f) * 3.141593F);
        func_70107_b(entity.field_70165_t + (xHeading * 0.8d), entity.field_70163_u + 0.4d, entity.field_70161_v + (zHeading * 0.8d));
        // Setting the previous position to the start makes interpolation on the first frame begin
        // at the spawn point.
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        fuse = 300;
    }

    public EntitySmokeGrenade(World world, double x, double y, double z, int grenadeType) {
        this(world, grenadeType);
        func_70107_b(x, y, z);
        this.grenadeType = grenadeType;
    }

    /**
     * Normalizes (x, y, z), adds Gaussian jitter scaled by inaccuracy, multiplies by velocity,
     * then sets yaw and pitch from the resulting motion. A zero vector has length 0, and the
     * division yields NaN. Example: (0, 0, 2) with velocity 1.5 and no inaccuracy gives motion (0,
     * 0, 1.5), yaw 0 and pitch 0.
     */
    public void setThrowableHeading(double x, double y, double z, float velocity, float inaccuracy) {
        float length = MathHelper.func_76133_a((x * x) + (y * y) + (z * z));
        x /= length;
        y /= length;
        z /= length;
        x += ((field_70146_Z.nextGaussian() * 0.0074999998323619366d) * inaccuracy);
        y += ((field_70146_Z.nextGaussian() * 0.0074999998323619366d) * inaccuracy);
        z += ((field_70146_Z.nextGaussian() * 0.0074999998323619366d) * inaccuracy);
        field_70159_w = x *= velocity;
        field_70181_x = y *= velocity;
        field_70179_y = z *= velocity;
        float horizontalLength = MathHelper.func_76133_a((x * x) + (z * z));
        // Previous yaw and pitch are set as well, so no rotation is interpolated on the first
        // frame.
        field_70126_B = field_70177_z = (float) ((Math.atan2(x, z) * 180d) / Math.PI);
        field_70127_C = field_70125_A = (float) ((Math.atan2(y, horizontalLength) * 180d) / Math.PI);
    }

    @Override
    protected void func_70088_a() {
    }

    /**
     * Returning false keeps this movement from triggering block walking effects such as step
     * sounds.
     */
    @Override
    protected boolean func_70041_e_() {
        return false;
    }

    @Override
    public void func_70071_h_() {
        // Motion from before the move is kept; comparing it afterwards shows which axes a block
        // stopped.
        double prevVelX = field_70159_w;
        double prevVelY = field_70181_x;
        double prevVelZ = field_70179_y;
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);

        // A velocity component changed by the move means a block was hit: bounce back on that axis
        if (field_70159_w != prevVelX) {
            field_70159_w = -bounceFactor * prevVelX;
        }

        // Example: falling at -0.5 onto ground gives 0.225 upward, and drag then leaves 0.22275.
        // The 0.04 gravity applies only on ticks with no vertical hit.
        if (field_70181_x != prevVelY) {
            field_70181_x = -bounceFactor * prevVelY;
        } else {
            field_70181_x -= 0.04D;
        }

        if (field_70179_y != prevVelZ) {
            field_70179_y = -bounceFactor * prevVelZ;
        }

        // One percent drag per tick on each axis, applied after the bounce.
        field_70159_w *= 0.99D;
        field_70181_x *= 0.99D;
        field_70179_y *= 0.99D;

        // SMOKE!!!
        if (fuse <= 220) {
            // Particles are spawned only on the client side.
            if (field_70170_p.field_72995_K) {
            ValtaFen.proxy.spawnSmokeGrenadeParticles(this);
            }
        }

        // This is a post-decrement, so with fuse 300 the entity is marked dead on the 301st tick,
        // when the checked value is 0; the rest of that tick still runs.
        if (fuse-- <= 0) {
            func_70106_y();
        }

        // Traces the next step against blocks; on a hit, the end point is cut back to the hit so
        // entities beyond it are out of reach.
        Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        MovingObjectPosition collision = field_70170_p.func_72933_a(start, end);
        start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);

        if (collision != null) {
            end = Vec3.func_72443_a(collision.field_72307_f.field_72450_a, collision.field_72307_f.field_72448_b, collision.field_72307_f.field_72449_c);
        }

        // Entity hits are searched only on the server. The box is the bounding box stretched along
        // the motion, grown by one block each way and by one more downward.
        if (!field_70170_p.field_72995_K) {
            Entity entity = null;
            List nearbyEntities = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D).func_72314_b(0.0D, -1.0D, 0.0D));
            double closestDistance = 0.0D;

            for (int i = 0; i < nearbyEntities.size(); i++) {
                Entity candidate = (Entity) nearbyEntities.get(i);

                // Skips entities that cannot be collided with, other throwables and grenades, and
                // every entity during the first five ticks after a 300 fuse.
                if (!candidate.func_70067_L() || fuse >= 295 || (candidate instanceof EntityThrowable) || (candidate instanceof EntitySmokeGrenade)) {
                    continue;
                }

                // Each candidate's box is grown by 0.3, so paths passing close by still count as
                // hits.
                float expand = 0.3F;
                AxisAlignedBB expanded = candidate.field_70121_D.func_72314_b(expand, expand, expand);
                MovingObjectPosition hit = expanded.func_72327_a(start, end);

                if (hit == null) {
                    continue;
                }

                double distance = start.func_72438_d(hit.field_72307_f);

                // Keeps the closest hit; a distance of 0 marks that none has been found yet.
                if (distance < closestDistance || closestDistance == 0.0D) {
                    entity = candidate;
                    closestDistance = distance;
                }
            }

            if (entity != null) {
                collision = new MovingObjectPosition(entity);
                // The grenade then rides the closest entity it hit.
                func_70078_a(entity);
            }
        }
    }

    @Override
    public void func_70100_b_(EntityPlayer entityPlayer) {
    }

    /**
     * Damage is passed to the base entity, but the method always reports it as not taken.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        super.func_70097_a(source, amount);
        return false;
    }

    /**
     * Fuse and type are stored as shorts; a fuse starting at 300 fits.
     */
    @Override
    protected void func_70014_b(NBTTagCompound tagCompound) {
        tagCompound.func_74777_a("fuse", (short) fuse);
        tagCompound.func_74777_a("grenadeType", (short) grenadeType);
    }

    @Override
    protected void func_70037_a(NBTTagCompound tagCompound) {
        fuse = tagCompound.func_74765_d("fuse");
        grenadeType = tagCompound.func_74765_d("grenadeType");
    }

    /**
     * Sending the server's current fuse lets the client's smoke start at the same point in the
     * countdown.
     */
    @Override
    public void writeSpawnData(ByteBuf data) {
        data.writeInt(fuse);
        data.writeInt(grenadeType);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        fuse = data.readInt();
        grenadeType = data.readInt();
    }
}
