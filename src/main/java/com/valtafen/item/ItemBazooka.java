/*
 * Fires the first explosive it finds in the player's inventory as a fast projectile. Ammo is
 * checked in a fixed order: TNT, C4 block, bundled C4, lava bomb, then nuclear charge. For the
 * matching ammo, used() takes one durability point and one ammo item. On the server, the primed
 * entity is then given a velocity along the player's look direction, spawned, and followed by an
 * explosion sound.
 */
package com.valtafen.item;

import com.valtafen.ValtaFen;
import com.valtafen.entity.EntityBundledC4Primed;
import com.valtafen.entity.EntityC4ExplosivePrimed;
import com.valtafen.entity.EntityLavaExplosivePrimed;
import com.valtafen.entity.EntityNuclearExplosivePrimed;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemBazooka extends Item
{
	public ItemBazooka()
	{
		super();
		func_77625_d(1);
		// A durability of 127 means each shot wears the launcher by one point through used().
		func_77656_e(127);
		func_77637_a(ValtaFen.tab);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// Stays null when no ammo is found, which skips the launch block below.
		Entity primed = null;
		// reduced fuse time for all projectiles

		if (entityplayer.field_71071_by.func_146028_b(Item.func_150898_a(Blocks.field_150335_W)))
		{
			// The branches run on both client and server, so the ammo and durability cost is
			// applied on each side.
			used(entityplayer, itemstack, Item.func_150898_a(Blocks.field_150335_W));
			EntityTNTPrimed tnt = new EntityTNTPrimed(world, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v, entityplayer);
			// Vanilla primed TNT starts with an 80-tick fuse, so here it goes off after 40 ticks.
			tnt.field_70516_a /= 2;
			primed = tnt;
		}
		else if (entityplayer.field_71071_by.func_146028_b(Item.func_150898_a(ValtaFen.c4Block)))
		{
			used(entityplayer, itemstack, Item.func_150898_a(ValtaFen.c4Block));
			EntityC4ExplosivePrimed c4 = new EntityC4ExplosivePrimed(world, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v);
			c4.fuse /= 2;
			primed = c4;
		}
		else if (entityplayer.field_71071_by.func_146028_b(Item.func_150898_a(ValtaFen.bundledC4Block)))
		{
			used(entityplayer, itemstack, Item.func_150898_a(ValtaFen.bundledC4Block));
			EntityBundledC4Primed bundled = new EntityBundledC4Primed(world, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v);
			bundled.fuse /= 2;
			primed = bundled;
		}
		else if (entityplayer.field_71071_by.func_146028_b(Item.func_150898_a(ValtaFen.lavaBombBlock)))
		{
			used(entityplayer, itemstack, Item.func_150898_a(ValtaFen.lavaBombBlock));
			EntityLavaExplosivePrimed lava = new EntityLavaExplosivePrimed(world, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v);
			lava.fuse /= 2;
			primed = lava;
		}
		else if (entityplayer.field_71071_by.func_146028_b(Item.func_150898_a(ValtaFen.nucExpBlock)))
		{
			used(entityplayer, itemstack, Item.func_150898_a(ValtaFen.nucExpBlock));
			EntityNuclearExplosivePrimed nuclear = new EntityNuclearExplosivePrimed(world, entityplayer.field_70165_t, entityplayer.field_70163_u, entityplayer.field_70161_v);
			// The nuclear charge's fuse is divided by 3.5 rather than halved, so it burns shortest
			// of all the ammo types.
			nuclear.fuse /= 3.5;
			primed = nuclear;
		}
		else if (world.field_72995_K)
		{
			entityplayer.func_145747_a(new ChatComponentText("You have no ammunition"));
		}

		if (primed != null && !world.field_72995_K)
		{
			// Velocity comes from yaw and pitch converted to radians: x = -sin(yaw)cos(pitch), z =
			// cos(yaw)cos(pitch), y = -sin(pitch), each scaled by 4. For example, yaw 0 and pitch
			// 0 give (0, 0, 4), level along +Z, while pitch -90 gives (0, 4, 0), straight up.
			primed.field_70159_w = (-MathHelper.func_76126_a((entityplayer.field_70177_z / 180F) * 3.141593F) * MathHelper.func_76134_b((entityplayer.field_70125_A / 180F) * 3.141593F)) * 4.0D;
			primed.field_70179_y = (MathHelper.func_76134_b((entityplayer.field_70177_z / 180F) * 3.141593F) * MathHelper.func_76134_b((entityplayer.field_70125_A / 180F) * 3.141593F)) * 4.0D;
			primed.field_70181_x = (-MathHelper.func_76126_a((entityplayer.field_70125_A / 180F) * 3.141593F)) * 4.0D;
			world.func_72838_d(primed);
			world.func_72956_a(entityplayer, "random.explode", 1.0F, 1.0F);
		}

		return itemstack;
	}
	
	/**
	 * Charges the cost of one shot; the caller must already have confirmed that the ammo item is
	 * in the inventory.
	 */
	public void used(EntityPlayer player, ItemStack itemstack, Item ammo)
	{
		// Creative players pay nothing: the launcher takes no wear and no ammo is removed.
		if (player.field_71075_bZ.field_75098_d)
			return;

		itemstack.func_77972_a(1, player);
		player.field_71071_by.func_146026_a(ammo);
	}
}
