/*
 * Registers the mod's blocks, items, tile entities and entities in preInit, then in init hooks up
 * the GUI handler, packets, render setup and recipes, keeping each block and item in a public
 * static field that the rest of the mod reads. It also holds the server-side entry points for the
 * mod's blasts. Each one returns at once on a client, runs the explosion in the world, then sends
 * an effect packet to players nearby so their clients can show or repeat it. Blasting caps are set
 * off by frequency through a scan of the world's loaded tile entities.
 */
package com.valtafen;

import com.valtafen.block.BlockAntiPersonnelMine;
import com.valtafen.block.BlockBlastingCap;
import com.valtafen.block.BlockBundledC4;
import com.valtafen.block.BlockC4Exp;
import com.valtafen.block.BlockDetCord;
import com.valtafen.block.BlockFuse;
import com.valtafen.block.BlockLandMine;
import com.valtafen.block.BlockLavaBomb;
import com.valtafen.block.BlockNuclearExplosive;
import com.valtafen.block.BlockTimeBomb;
import com.valtafen.block.BlockTunnelExplosive;
import com.valtafen.entity.EntityAntiBallisticMissile;
import com.valtafen.entity.EntityBomb;
import com.valtafen.entity.EntityBundledC4Primed;
import com.valtafen.entity.EntityC4ExplosivePrimed;
import com.valtafen.entity.EntityFlare;
import com.valtafen.entity.EntityLavaExplosivePrimed;
import com.valtafen.entity.EntityMissile;
import com.valtafen.entity.EntityNuclearExplosivePrimed;
import com.valtafen.entity.EntitySmokeGrenade;
import com.valtafen.entity.EntityTunnelExplosivePrimed;
import com.valtafen.entity.EntityWaterBomb;
import com.valtafen.item.ItemAntiBallisticMissile;
import com.valtafen.item.ItemBazooka;
import com.valtafen.item.ItemBomb;
import com.valtafen.item.ItemDefuser;
import com.valtafen.item.ItemDetonator;
import com.valtafen.item.ItemFlare;
import com.valtafen.item.ItemGuide;
import com.valtafen.item.ItemMissile;
import com.valtafen.item.ItemMolotovCoctail;
import com.valtafen.item.ItemMoreExplosives;
import com.valtafen.item.ItemRadar;
import com.valtafen.item.ItemRocketFuel;
import com.valtafen.item.ItemSmokeGrenade;
import com.valtafen.item.ItemUranium;
import com.valtafen.item.ItemWaterBomb;
import com.valtafen.network.PacketHandler;
import com.valtafen.tileentity.TileEntityBlastingCap;
import com.valtafen.tileentity.TileEntityFuse;
import com.valtafen.tileentity.TileEntityTimeBomb;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The mod id "valtafen" is also the prefix of every texture name and tile entity id registered
 * below.
 */
@Mod(modid = "valtafen", name = "ValtaFen", version = "1.0")
public class ValtaFen {
	/** Players this close to a blast get its effect packet. */
	private static final double EFFECT_RANGE = 64.0D;

	/**
	 * FML fills this with the mod's instance, and init hands it to the GUI handler registry.
	 */
	@Mod.Instance
	public static ValtaFen instance;

	/**
	 * FML builds ClientProxy on a client and CommonProxy on a dedicated server, so trails, screens
	 * and render setup called through proxy do nothing on the server.
	 */
	@SidedProxy(clientSide = "com.valtafen.ClientProxy", serverSide = "com.valtafen.CommonProxy")
	public static CommonProxy proxy;

	// Made with the class, since every block and item constructor reads it.
	public static CreativeTabs tab = new CreativeTabs("valtafen") {
		@Override
		@SideOnly(Side.CLIENT)
		public Item func_78016_d() {
			// Reads c4Block when the icon is asked for, not when the tab is made, so the tab can
			// exist before preInit has created the block.
			return Item.func_150898_a(c4Block);
		}
	};
	/**
	 * Shared render type: blocks that return it are drawn by RenderHelper, which reports the same
	 * value.
	 */
	public static int renderID;
	/** Client ticks, which the guide uses to cycle its pictures. */
	public static int ticks;

	/**
	 * Null until preInit assigns them, so anything that reads them, such as Recipes.load in init,
	 * must run afterwards.
	 */
	public static Block c4Block, bundledC4Block, nucExpBlock, lavaBombBlock, timeBombBlock, tunnelExpBlock,
			detCordBlock, fuseBlock, landMineBlock, antiPersonnelMineBlock, blastingCapBlock;

	/**
	 * Several of these share one class and differ only by a constructor argument or setter, such
	 * as the six smoke grenades and the four missiles.
	 */
	public static Item itemPlastic, itemOil, itemHeavyMatter, itemUranium, itemRocketFuel, itemBomb, itemWaterBomb,
			itemWhiteSmokeGrenade, itemBlueSmokeGrenade, itemGreenSmokeGrenade, itemRedSmokeGrenade,
			itemYellowSmokeGrenade, itemBlackSmokeGrenade, itemFlare, itemDefuser, itemExplosivesRemote, itemBazooka,
			itemInstructions, itemTNTMissile, itemLavaMissile, itemNucExpMissile, itemFragMissile, itemRadar, itemABM,
			itemMCoctail;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Each name becomes the block's unlocalised name, its texture name with the valtafen
		// prefix, and its registry name.
		c4Block = block(new BlockC4Exp(), "c4");
		bundledC4Block = block(new BlockBundledC4(), "bundledC4");
		nucExpBlock = block(new BlockNuclearExplosive(), "nuclearExplosive");
		lavaBombBlock = block(new BlockLavaBomb(), "lavaBomb");
		timeBombBlock = block(new BlockTimeBomb(), "timeBomb");
		tunnelExpBlock = block(new BlockTunnelExplosive(), "tunnelExplosive");
		detCordBlock = block(new BlockDetCord(), "detCord");
		fuseBlock = block(new BlockFuse(), "fuse");
		landMineBlock = block(new BlockLandMine(), "landMine");
		antiPersonnelMineBlock = block(new BlockAntiPersonnelMine(), "antiPersonnelMine");
		blastingCapBlock = block(new BlockBlastingCap(), "blastingCap");

		// The three crafting materials share ItemMoreExplosives and are told apart only by their
		// names.
		itemPlastic = item(new ItemMoreExplosives(), "plastic");
		itemOil = item(new ItemMoreExplosives(), "oil");
		itemHeavyMatter = item(new ItemMoreExplosives(), "heavyMatter");
		// The guide promises rods leave slime balls behind in the crafting grid.
		itemUranium = item(new ItemUranium().func_77642_a(Items.field_151123_aH), "uranium");
		itemRocketFuel = item(new ItemRocketFuel(), "rocketFuel");
		itemBomb = item(new ItemBomb(), "bomb");
		itemWaterBomb = item(new ItemWaterBomb(), "waterBomb");
		// Colour types follow ClientProxy.spawnSmokeGrenadeParticles and RenderSmokeGrenade.
		itemWhiteSmokeGrenade = item(new ItemSmokeGrenade(0), "whiteSmokeGrenade");
		itemBlueSmokeGrenade = item(new ItemSmokeGrenade(1), "blueSmokeGrenade");
		itemGreenSmokeGrenade = item(new ItemSmokeGrenade(2), "greenSmokeGrenade");
		itemRedSmokeGrenade = item(new ItemSmokeGrenade(3), "redSmokeGrenade");
		itemYellowSmokeGrenade = item(new ItemSmokeGrenade(4), "yellowSmokeGrenade");
		itemBlackSmokeGrenade = item(new ItemSmokeGrenade(5), "blackSmokeGrenade");
		itemFlare = item(new ItemFlare(), "flare");
		itemDefuser = item(new ItemDefuser(), "defuser");
		// Its screen is GUI id 0 in GuiWrapper.displayGuiByID.
		itemExplosivesRemote = item(new ItemDetonator(), "explosivesRemote");
		itemBazooka = item(new ItemBazooka(), "bazooka");
		// Its screen is GUI id 1 in GuiWrapper.displayGuiByID.
		itemInstructions = item(new ItemGuide(), "instructions");
		// Missile types are the ones EntityMissile detonates: TNT, lava, nuclear, frag.
		itemTNTMissile = item(new ItemMissile().setMissileType(0), "tntMissile");
		itemLavaMissile = item(new ItemMissile().setMissileType(1), "lavaMissile");
		itemNucExpMissile = item(new ItemMissile().setMissileType(2), "nuclearMissile");
		itemFragMissile = item(new ItemMissile().setMissileType(3), "fragMissile");
		// Its screen is GUI id 2 in GuiWrapper.displayGuiByID.
		itemRadar = item(new ItemRadar(), "radar");
		itemABM = item(new ItemAntiBallisticMissile(), "antiBallisticMissile");
		itemMCoctail = item(new ItemMolotovCoctail(), "molotovCoctail");

		// Registered so their state survives saving.
		GameRegistry.registerTileEntity(TileEntityBlastingCap.class, "valtafen:blastingCap");
		// These ids are written into saved chunks, so renaming one leaves existing tile entities
		// of that type unrecognised on load.
		GameRegistry.registerTileEntity(TileEntityFuse.class, "valtafen:fuse");
		GameRegistry.registerTileEntity(TileEntityTimeBomb.class, "valtafen:timeBomb");

		// Registered so clients get copies of what the server spawns; the ranges and update rates
		// follow vanilla TNT and thrown items. Missiles send every tick, because the client does
		// not move them.
		int id = 0;
		EntityRegistry.registerModEntity(EntityC4ExplosivePrimed.class, "c4Primed", id++, this, 160, 10, true);
		EntityRegistry.registerModEntity(EntityNuclearExplosivePrimed.class, "nuclearExplosivePrimed", id++, this, 160, 10, true);
		EntityRegistry.registerModEntity(EntityLavaExplosivePrimed.class, "lavaBombPrimed", id++, this, 160, 10, true);
		EntityRegistry.registerModEntity(EntityBundledC4Primed.class, "bundledC4Primed", id++, this, 160, 10, true);
		EntityRegistry.registerModEntity(EntityTunnelExplosivePrimed.class, "tunnelExplosivePrimed", id++, this, 160, 10, true);
		EntityRegistry.registerModEntity(EntityBomb.class, "bomb", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityWaterBomb.class, "waterBomb", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntitySmokeGrenade.class, "smokeGrenade", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityFlare.class, "flare", id++, this, 64, 10, true);
		EntityRegistry.registerModEntity(EntityMissile.class, "missile", id++, this, 160, 1, true);
		EntityRegistry.registerModEntity(EntityAntiBallisticMissile.class, "antiBallisticMissile", id++, this, 160, 1, true);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// On the server, proxy builds containers for GUI ids 0 and 1 and nothing else.
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, proxy);
		PacketHandler.init();
		// Does nothing on a dedicated server, whose CommonProxy version is empty.
		proxy.registerRenderInformation();
		// Needs the blocks and items made in preInit.
		Recipes.load();
	}

	/**
	 * registerBlock returns the block it was given, so the caller gets the named block back in a
	 * single expression.
	 */
	private static Block block(Block block, String name) {
		return GameRegistry.registerBlock(block.func_149663_c(name).func_149658_d("valtafen:" + name), name);
	}

	/**
	 * registerItem returns nothing, so the named item is returned by hand.
	 */
	private static Item item(Item item, String name) {
		GameRegistry.registerItem(item.func_77655_b(name).func_111206_d("valtafen:" + name), name);
		return item;
	}

	/**
	 * Increments the shared counter by one on each call.
	 */
	public void onTickInGame() {
		ticks++;
	}

	// The explosions below run on the server only; clients see them through packets 7 and 8.

	public static void createBetterExplosion(World world, Entity entity, double x, double y, double z, float size,
			boolean fire, boolean drops) {
		// Same as the lava variant but with fill id 0.
		betterExplosion(world, entity, x, y, z, size, fire, drops, 0);
	}

	/** Fill id 10 is BetterExplosion's lava fill. */
	public static void createBetterExplosionWithLava(World world, Entity entity, double x, double y, double z,
			float size, boolean fire, boolean drops) {
		betterExplosion(world, entity, x, y, z, size, fire, drops, 10);
	}

	/**
	 * The client check comes first, so the blast and its packet come only from the server. The
	 * block list is built by func_77278_a and applied by func_77279_a, so the call order matters.
	 * Packet 7 is sent last, carrying only the centre.
	 */
	private static void betterExplosion(World world, Entity entity, double x, double y, double z, float size,
			boolean fire, boolean drops, int fillId) {
		if (world.field_72995_K) {
			return;
		}
		// drops and the fill id go in through the constructor, while fire is set separately below.
		BetterExplosion explosion = new BetterExplosion(world, entity, x, y, z, size, drops, fillId);
		// Set through the BetterExplosion type: it shadows Explosion's field and reads its own.
		explosion.field_77286_a = fire;
		// func_77278_a works out the blocks to remove and pushes entities, then func_77279_a(true)
		// removes those blocks, which is why this order cannot be swapped.
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		sendExplosionEffect(world, x, y, z);
	}

	/**
	 * direction uses the codes described in BlockTunnelExplosive: 0 +Y, 1 -Y, 2 +Z, 3 -Z, 4 +X, 5
	 * -X.
	 */
	public static void createTunnelExplosion(World world, Entity entity, double x, double y, double z, int direction) {
		if (world.field_72995_K) {
			return;
		}
		TunnelExplosion explosion = new TunnelExplosion(world, entity, x, y, z, direction);
		// Nothing is removed until func_77279_a, so func_77278_a must run first.
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		sendExplosionEffect(world, x, y, z);
	}

	/**
	 * Coordinates are floored, not truncated: x = -0.5 sends -1, where an int cast would send 0.
	 * Only players within 64 blocks of the centre receive the packet.
	 */
	private static void sendExplosionEffect(World world, double x, double y, double z) {
		// The client reads ints, so the coordinates go as Integer.
		PacketHandler.sendToAllAround(PacketHandler.makePacket(7, MathHelper.func_76128_c(x), MathHelper.func_76128_c(y),
				MathHelper.func_76128_c(z)), world, x, y, z, EFFECT_RANGE);
	}

	public static void createSuperExplosion(World world, Entity entity, int x, int y, int z, float size) {
		if (world.field_72995_K) {
			return;
		}
		// The seed goes in packet 8, so the clients repeat exactly this blast.
		long seed = world.field_73012_v.nextLong();
		// size is used for all three radii, so the blast is a sphere, and the server removes its
		// blocks before any client is told.
		new SuperExplosion().explode(world, size, size, size, x, y, z, seed);
		// Boxed as Integer x3, Long, Float: the order and types the client reads. Players the
		// blast reaches get it too.
		PacketHandler.sendToAllAround(PacketHandler.makePacket(8, x, y, z, seed, size), world, x, y, z,
				EFFECT_RANGE + size);
	}

	/**
	 * Every cap in the world's loaded tile entities whose frequency matches goes off, and caps on
	 * other frequencies stay in place.
	 */
	public static void detonateAllBlastingCaps(World world, int frequency) {
		if (world.field_72995_K) {
			return;
		}
		// explode() removes the cap and its tile entity, so walk a copy of the list.
		for (Object te : new ArrayList<Object>(world.field_147482_g)) {
			// The instanceof test comes before the cast, so other tile entities in the list are
			// skipped without error.
			if (te instanceof TileEntityBlastingCap && ((TileEntityBlastingCap) te).frequency == frequency) {
				((TileEntityBlastingCap) te).explode();
			}
		}
	}
}
