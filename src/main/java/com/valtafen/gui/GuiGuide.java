/*
 * Renders a client-only guide screen of 30 pages and moves between them on button clicks and arrow
 * keys. Each frame, func_73863_a rebuilds field_146292_n with the Previous, Next and Close
 * buttons. drawPage then writes the text for currentPage and adds clickable item buttons with id
 * 3, either directly for the index or through drawCraftingRecipe and drawSmelting. func_146284_a
 * reads those ids back: 0 and 1 step currentPage with wrap-around, 2 closes the screen, and 3 maps
 * the clicked stack's item to the page that describes it. The shared state is currentPage, plus
 * pgTexture, which drawPage picks and the next frame binds as the background.
 */
package com.valtafen.gui;

import com.valtafen.ValtaFen;
import com.valtafen.item.ItemUranium;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Client-only because the class extends GuiScreen and works with the Minecraft client, the item
 * renderer and LWJGL keyboard codes.
 */
@SideOnly(Side.CLIENT)
public class GuiGuide extends GuiScreen
{
	/*
	 * GuiGuide Class
	 * - Displays the instructions/guide for the mod.
	 */
	private Minecraft minecraft;
	/**
	 * A RenderItem owned by this screen and created in the constructor; drawItem uses it for every
	 * icon that is not a button, such as page header icons and recipe outputs.
	 */
	private RenderItem itemRenderer;
	/**
	 * The page being shown. The wrap-around in func_146284_a and func_73869_a keeps it between
	 * firstPage and lastPage, and item clicks set it directly to a value from 3 to 30; drawPage
	 * has content only for 1 to 30.
	 */
	private int currentPage;
	/**
	 * Set to 1 in func_73866_w_; Previous and the left arrow wrap from this page to lastPage.
	 */
	private int firstPage;
	/**
	 * Set to 30 in func_73866_w_, which is both the highest page drawPage can draw and the highest
	 * page an item click can select.
	 */
	private int lastPage;
	/**
	 * Background texture for the next frame. drawPage resets it to insGUI and the recipe helpers
	 * switch it to craftGUI or furGUI. Because func_73863_a binds it before calling drawPage, a
	 * change made while drawing a page appears one frame later.
	 */
	private ResourceLocation pgTexture;
	/**
	 * Plain background used by pages without a recipe grid, and the starting value set in
	 * func_73866_w_.
	 */
	private ResourceLocation insGUI = new ResourceLocation("valtafen", "textures/gui/instructionsGUI.png");
	/**
	 * Background chosen by drawSmelting, so only page 6 uses it.
	 */
	private ResourceLocation furGUI = new ResourceLocation("valtafen", "textures/gui/instructionsFurnaceGUI.png");
	/**
	 * Background chosen by drawCraftingRecipe for every page that shows a 3 by 3 recipe.
	 */
	private ResourceLocation craftGUI = new ResourceLocation("valtafen", "textures/gui/instructionsCraftingGUI.png");
	/**
	 * An 18 by 18 slot frame that pages 3 to 30 draw behind their header icon.
	 */
	private ResourceLocation slot = new ResourceLocation("valtafen", "textures/gui/slot.png");
	/**
	 * imgWidth and imgHeight are both 256, the size of the region copied from the bound background
	 * texture each frame.
	 */
	private int imgWidth;
	private int imgHeight;
	/**
	 * imgLeft and imgTop are the on-screen top-left corner of the background; nearly all page
	 * coordinates are offsets from them or from the screen centre.
	 */
	private int imgLeft;
	private int imgTop;
	/**
	 * Read once in func_73866_w_ and shown only in the welcome line of page 1.
	 */
	private String playerName;

	/**
	 * Stacks built once per screen and reused on every frame as index buttons, recipe slots and
	 * header icons. When such a stack is clicked, its item alone decides the target page in
	 * func_146284_a.
	 */
	ItemStack plastic = new ItemStack(ValtaFen.itemPlastic);
	/**
	 * Block-backed stacks such as this one are drawn and matched through their item form, the same
	 * way the mod's block stacks further down are.
	 */
	ItemStack tnt = new ItemStack(Blocks.field_150335_W);
	ItemStack detCord = new ItemStack(ValtaFen.detCordBlock);
	ItemStack coal = new ItemStack(Items.field_151044_h);
	ItemStack oil = new ItemStack(ValtaFen.itemOil);
	ItemStack sugar = new ItemStack(Items.field_151102_aT);
	ItemStack slimeball = new ItemStack(Items.field_151123_aH);
	ItemStack heavyMatter = new ItemStack(ValtaFen.itemHeavyMatter);
	ItemStack obsidian = new ItemStack(Blocks.field_150343_Z);
	ItemStack uranium = new ItemStack(ValtaFen.itemUranium);
	ItemStack defuser = new ItemStack(ValtaFen.itemDefuser);
	ItemStack iron = new ItemStack(Items.field_151042_j);
	ItemStack redstone = new ItemStack(Items.field_151137_ax);
	ItemStack bomb = new ItemStack(ValtaFen.itemBomb);
	ItemStack waterBomb = new ItemStack(ValtaFen.itemWaterBomb);
	ItemStack paper = new ItemStack(Items.field_151121_aF);
	ItemStack waterBucket = new ItemStack(Items.field_151131_as);
	ItemStack gunpowder = new ItemStack(Items.field_151016_H);
	/**
	 * The third argument is the damage value, so these six stacks share one item and differ only
	 * by it. They appear only as ingredients on pages 9 and 13, and no page is mapped to their
	 * item.
	 */
	ItemStack whiteDye = new ItemStack(Items.field_151100_aR,1,15);
	ItemStack blueDye = new ItemStack(Items.field_151100_aR,1,4);
	ItemStack greenDye = new ItemStack(Items.field_151100_aR,1,2);
	ItemStack redDye = new ItemStack(Items.field_151100_aR,1,1);
	ItemStack yellowDye = new ItemStack(Items.field_151100_aR,1,11);
	ItemStack blackDye = new ItemStack(Items.field_151100_aR,1,0);
	/**
	 * The six grenade stacks are shown one at a time, cycled by ValtaFen.ticks on the index (page
	 * 2) and on page 9; any of them opens page 9 when clicked.
	 */
	ItemStack whiteSmokeGrenade = new ItemStack(ValtaFen.itemWhiteSmokeGrenade);
	ItemStack blueSmokeGrenade = new ItemStack(ValtaFen.itemBlueSmokeGrenade);
	ItemStack greenSmokeGrenade = new ItemStack(ValtaFen.itemGreenSmokeGrenade);
	ItemStack redSmokeGrenade = new ItemStack(ValtaFen.itemRedSmokeGrenade);
	ItemStack yellowSmokeGrenade = new ItemStack(ValtaFen.itemYellowSmokeGrenade);
	ItemStack blackSmokeGrenade = new ItemStack(ValtaFen.itemBlackSmokeGrenade);
	ItemStack remote = new ItemStack(ValtaFen.itemExplosivesRemote);
	ItemStack button = new ItemStack(Blocks.field_150430_aB);
	ItemStack bazooka = new ItemStack(ValtaFen.itemBazooka);
	ItemStack book = new ItemStack(Items.field_151122_aG);
	ItemStack instructionsBook = new ItemStack(ValtaFen.itemInstructions);
	ItemStack c4 = new ItemStack(ValtaFen.c4Block);
	ItemStack bc4 = new ItemStack(ValtaFen.bundledC4Block);
	ItemStack string = new ItemStack(Items.field_151007_F);
	ItemStack lavaBomb = new ItemStack(ValtaFen.lavaBombBlock);
	ItemStack timeBomb = new ItemStack(ValtaFen.timeBombBlock);
	ItemStack repeater = new ItemStack(Items.field_151107_aW);
	ItemStack netherrack = new ItemStack(Blocks.field_150424_aL);
	ItemStack nuclear = new ItemStack(ValtaFen.nucExpBlock);
	ItemStack landMine = new ItemStack(ValtaFen.landMineBlock);
	ItemStack antiPersonnelMine = new ItemStack(ValtaFen.antiPersonnelMineBlock);
	ItemStack pressurePlate = new ItemStack(Blocks.field_150456_au);
	ItemStack arrow = new ItemStack(Items.field_151032_g);
	ItemStack stone = new ItemStack(Blocks.field_150348_b);
	ItemStack tunnel = new ItemStack(ValtaFen.tunnelExpBlock);
	ItemStack fuse = new ItemStack(ValtaFen.fuseBlock);
	ItemStack fireCharge = new ItemStack(Items.field_151059_bz);
	ItemStack blastingCap = new ItemStack(ValtaFen.blastingCapBlock);
	ItemStack rocketFuel = new ItemStack(ValtaFen.itemRocketFuel);
	/**
	 * The four missile stacks are likewise cycled on the index and on page 26, and each one maps
	 * to page 26.
	 */
	ItemStack tntMissile = new ItemStack(ValtaFen.itemTNTMissile);
	ItemStack lavaMissile = new ItemStack(ValtaFen.itemLavaMissile);
	ItemStack nucExpMissile = new ItemStack(ValtaFen.itemNucExpMissile);
	ItemStack fragMissile = new ItemStack(ValtaFen.itemFragMissile);
	ItemStack flare = new ItemStack(ValtaFen.itemFlare);
	ItemStack glowstoneDust = new ItemStack(Items.field_151114_aO);
	ItemStack radar = new ItemStack(ValtaFen.itemRadar);
	ItemStack bow = new ItemStack(Items.field_151031_f);
	ItemStack abm = new ItemStack(ValtaFen.itemABM);
	ItemStack molotov = new ItemStack(ValtaFen.itemMCoctail);
	ItemStack glassBottle = new ItemStack(Items.field_151069_bo);

	/**
	 * Creates the Guide GUI
	 * @param minecraftInstance Current instance of minecraft.
	 */
	public GuiGuide(Minecraft minecraftInstance)
	{
		// Kept so that the draw helpers can bind textures and func_146284_a can close the screen
		// through it.
		this.minecraft = minecraftInstance;
		// A new renderer per screen, so no item rendering state is shared with other screens.
		this.itemRenderer = new RenderItem();
		// The uranium effect is switched off from construction until func_146281_b switches it
		// back on, so these two calls have to stay paired.
		ItemUranium.setEffect(false);
	}

	/**
	 * Sets up the image position, the page range, the texture and the player name.
	 */
	public void func_73866_w_()
	{
		// Fixed at 256 to match the 256 by 256 texture region drawn in func_73863_a.
		this.imgWidth = 256;
		this.imgHeight = 256;
		// Centres the image horizontally with integer division: for field_146294_l = 427, imgLeft
		// is (427 - 256) / 2 = 85.
		this.imgLeft = (this.field_146294_l - this.imgWidth) / 2;
		// Centres vertically the same way using field_146295_m.
		this.imgTop = (this.field_146295_m - this.imgHeight) / 2;
		// Each call to func_73866_w_ sets the page back to 1, so the reader always starts at the
		// welcome page.
		this.currentPage = 1;
		this.firstPage = 1;
		// Has to equal the number of the last page block in drawPage; any larger value would lead
		// Next to blank pages.
		this.lastPage = 30;
		// Starts with the plain background, so the first frame never shows a recipe grid left over
		// from an earlier screen.
		this.pgTexture = this.insGUI;
		// Dereferences minecraft.field_71439_g, so the screen has to be opened while that field is
		// set.
		this.playerName = this.minecraft.field_71439_g.func_70005_c_();
	}

	/**
	 * Draws the screen and all the components in it.
	 * Tells the buttons to draw themselves to the screen.
	 * @param mouseX Mouse X coordinate
	 * @param mouseY Mouse Y coordinate
	 * @param partialTicks Time between drawing ticks (used to play animations)
	 */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Draws the background first, so the image, text and buttons that follow are layered above
		// it.
		this.func_146276_q_();
		// Resets the colour to opaque white so the texture is not tinted by whatever colour
		// earlier drawing left set.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Binds the pgTexture left by the previous frame's drawPage; on the first frame this is
		// the insGUI set in func_73866_w_.
		this.minecraft.func_110434_K().func_110577_a(this.pgTexture);
		// Copies the top-left 256 by 256 pixels of the bound texture to imgLeft, imgTop.
		this.func_73729_b(this.imgLeft, this.imgTop, 0, 0, this.imgWidth, this.imgHeight);
		// The list is rebuilt on every frame, so it only ever holds the current page's buttons.
		// Without the clear, each frame would append another full set of buttons.
		this.field_146292_n.clear();
		// Previous has id 0 and sits 10 pixels in from the image's left edge, 225 pixels down,
		// near the bottom of the 256-high image.
		this.field_146292_n.add(new GuiButton(0, this.imgLeft + 10, this.imgTop + 225, 70, 20, "<< Previous"));
		// Next has id 1 and starts at offset 176, so its 70-pixel width ends at 246, 10 pixels in
		// from the right edge.
		this.field_146292_n.add(new GuiButton(1, this.imgLeft + 176, this.imgTop + 225, 70, 20, "Next >>"));
		// (256 - 70) / 2 = 93, so Close, with id 2, is centred between the other two buttons.
		this.field_146292_n.add(new GuiButton(2, this.imgLeft + (this.imgWidth - 70) / 2, this.imgTop + 225, 70, 20, "Close"));
		// Runs after the three navigation buttons are added and before the draw loop, so the item
		// buttons it adds are drawn in this same frame. They are also the ones a click is matched
		// against until the next frame.
		this.drawPage();

		// Buttons are drawn after the page content, so they sit on top of any icon or text beneath
		// them.
		for (int index = 0; index < this.field_146292_n.size(); ++index)
		{
			GuiButton guibutton = (GuiButton)this.field_146292_n.get(index);
			guibutton.func_146112_a(this.minecraft, mouseX, mouseY);
		}

		// Drawn last, in colour 0, at the top right of the image, so the number shows the page
		// whose content this frame just drew.
		this.field_146289_q.func_78276_b("Page: " + this.currentPage, this.imgLeft + 205, this.imgTop + 15, 0);
	}

	/**
	 * Called when the GUI is closed.
	 * Sets the Uranium rod effect to true (so the rods get the nausea effect)
	 */
	public void func_146281_b()
	{
		// Restores the effect that the constructor switched off when this screen was built.
		ItemUranium.setEffect(true);
	}

	/**
	 * Called when a component in the GUI is clicked. If the player clicked the Close button (id: 2)
	 * then it closes the GUI. If they clicked the Previous (id: 0) or Next button (id: 1) then it 
	 * alters the current page number accordingly. If the player clicks on an item (button id: 3)
	 * then it will open the page corresponding to that item.
	 * @param guibutton The button the player clicked (e.g. close).
	 */
	protected void func_146284_a(GuiButton guibutton)
	{
		// The four id checks are separate ifs, but each button carries only one id, so at most one
		// branch runs per click.
		if (guibutton.field_146127_k == 0)
		{
			// Steps back one page and wraps from the first to the last: page 5 becomes 4, and page
			// 1 becomes 30.
			this.currentPage = this.currentPage != this.firstPage ? this.currentPage - 1 : this.lastPage;
		}

		if (guibutton.field_146127_k == 1)
		{
			// Steps forward one page and wraps from the last to the first: page 29 becomes 30, and
			// page 30 becomes 1.
			this.currentPage = this.currentPage != this.lastPage ? this.currentPage + 1 : this.firstPage;
		}

		if (guibutton.field_146127_k == 2)
		{
			// Passing null leaves no screen open, which is what the Close button relies on.
			this.minecraft.func_147108_a(null);
		}

		// Every item button on the index and in the recipe grids shares id 3, so the target page
		// comes from the stack the button carries rather than from its id.
		if (guibutton.field_146127_k == 3)
		{
			// An id of 3 alone does not prove the button carries a stack, so any other button
			// class with that id is ignored.
			if (!(guibutton instanceof GuiButtonItem))
			{
				return;
			}

			else
			{
				// Empty recipe slots are added with a null stack, so clicking one of them returns
				// here and leaves the page unchanged.
				if (((GuiButtonItem)guibutton).itemstack == null)
				{
					return;
				}

				// A NullPointerException thrown during the lookup is printed and swallowed,
				// leaving currentPage at whatever value it held when the exception was thrown.
				try
				{
					// The item is compared by reference with the mod's registered items; the
					// stack's damage value plays no part in the match.
					Item item = ((GuiButtonItem)guibutton).itemstack.func_77973_b();

					// The checks are independent ifs, not else-ifs, so a later match would
					// overwrite an earlier one. An item that matches none of them, such as coal or
					// iron in a recipe, leaves the page as it was. For example, clicking the
					// plastic in the det cord recipe on page 14 jumps to page 4.
					if (item == ValtaFen.itemOil)
					{
						this.currentPage = 3;
					}

					if (item == ValtaFen.itemPlastic)
					{
						this.currentPage = 4;
					}

					if (item == ValtaFen.itemHeavyMatter)
					{
						this.currentPage = 5;
					}

					if (item == ValtaFen.itemUranium)
					{
						this.currentPage = 6;
					}

					if (item == ValtaFen.itemBomb)
					{
						this.currentPage = 7;
					}

					if (item == ValtaFen.itemWaterBomb)
					{
						this.currentPage = 8;
					}

					// All six grenade colours lead to page 9, which cycles through every colour,
					// so the colour shown on the index at the moment of the click does not matter.
					if (item == ValtaFen.itemWhiteSmokeGrenade)
					{
						this.currentPage = 9;
					}

					if (item == ValtaFen.itemBlueSmokeGrenade)
					{
						this.currentPage = 9;
					}

					if (item == ValtaFen.itemGreenSmokeGrenade)
					{
						this.currentPage = 9;
					}

					if (item == ValtaFen.itemRedSmokeGrenade)
					{
						this.currentPage = 9;
					}

					if (item == ValtaFen.itemYellowSmokeGrenade)
					{
						this.currentPage = 9;
					}

					if (item == ValtaFen.itemBlackSmokeGrenade)
					{
						this.currentPage = 9;
					}

					if (item == ValtaFen.itemDefuser)
					{
						this.currentPage = 10;
					}

					if (item == ValtaFen.itemExplosivesRemote)
					{
						this.currentPage = 11;
					}

					if (item == ValtaFen.itemBazooka)
					{
						this.currentPage = 12;
					}

					if (item == ValtaFen.itemInstructions)
					{
						this.currentPage = 13;
					}

					// These stacks were built from blocks, so their item is the one that
					// Item.func_150898_a returns for the same block, and it is compared in that
					// form.
					if (item == Item.func_150898_a(ValtaFen.detCordBlock))
					{
						this.currentPage = 14;
					}

					if (item == Item.func_150898_a(ValtaFen.c4Block))
					{
						this.currentPage = 15;
					}

					if (item == Item.func_150898_a(ValtaFen.bundledC4Block))
					{
						this.currentPage = 16;
					}

					if (item == Item.func_150898_a(ValtaFen.lavaBombBlock))
					{
						this.currentPage = 17;
					}

					if (item == Item.func_150898_a(ValtaFen.timeBombBlock))
					{
						this.currentPage = 18;
					}

					if (item == Item.func_150898_a(ValtaFen.nucExpBlock))
					{
						this.currentPage = 19;
					}

					if (item == Item.func_150898_a(ValtaFen.tunnelExpBlock))
					{
						this.currentPage = 20;
					}

					if (item == Item.func_150898_a(ValtaFen.landMineBlock))
					{
						this.currentPage = 21;
					}

					if (item == Item.func_150898_a(ValtaFen.antiPersonnelMineBlock))
					{
						this.currentPage = 22;
					}

					if (item == Item.func_150898_a(ValtaFen.fuseBlock))
					{
						this.currentPage = 23;
					}

					if (item == Item.func_150898_a(ValtaFen.blastingCapBlock))
					{
						this.currentPage = 24;
					}

					// From here on the targets are plain items again, compared directly as before.
					if (item == ValtaFen.itemRocketFuel)
					{
						this.currentPage = 25;
					}

					// All four missile types share page 26, matching the missile icon that cycles
					// on the index and on that page.
					if (item == ValtaFen.itemTNTMissile)
					{
						this.currentPage = 26;
					}

					if (item == ValtaFen.itemLavaMissile)
					{
						this.currentPage = 26;
					}

					if (item == ValtaFen.itemNucExpMissile)
					{
						this.currentPage = 26;
					}

					if (item == ValtaFen.itemFragMissile)
					{
						this.currentPage = 26;
					}

					if (item == ValtaFen.itemFlare)
					{
						this.currentPage = 27;
					}

					if (item == ValtaFen.itemRadar)
					{
						this.currentPage = 28;
					}
					
					if (item == ValtaFen.itemABM)
					{
						this.currentPage = 29;
					}

					// The last target page, 30, equals lastPage, so every page an item click can
					// select is one that drawPage draws.
					if (item == ValtaFen.itemMCoctail)
					{
						this.currentPage = 30;
					}
				}

				catch (NullPointerException nullpointerexception)
				{
					// Only the trace is printed; the click then has no further effect.
					nullpointerexception.printStackTrace();
				}
			}
		}
	}

	/**
	 * Handles the Previous/Next page key events (← and →). 
	 * @param typedChar The character that was pressed
	 * @param keyCode The keycode of the key that was pressed
	 */
	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		// Calls the base handler first so that its own key handling still runs before the arrow
		// keys are checked.
		super.func_73869_a(typedChar, keyCode);

		// The left arrow pages backwards with the same wrap-around as the Previous button.
		if (keyCode == Keyboard.KEY_LEFT)
		{
			this.currentPage = this.currentPage != this.firstPage ? this.currentPage - 1 : this.lastPage;
		}

		// The right arrow pages forward with wrap-around like the Next button.
		if (keyCode == Keyboard.KEY_RIGHT)
		{
			this.currentPage = this.currentPage != this.lastPage ? this.currentPage + 1 : this.firstPage;
		}
	}

	/**
	 * Draws a String centered, and with no shadow.
	 * @param fontrenderer The font renderer object.
	 * @param text The String to be drawn.
	 * @param x The X-coordinate of the center of the text.
	 * @param y The Y-coordinate of the text.
	 * @param color The color of the text.
	 */
	protected void drawCenteredStringWithoutShadow(FontRenderer fontrenderer, String text, int x, int y, int color)
	{
		// Shifts the start left by half the text's pixel width, using integer division: text 61
		// pixels wide centred at x = 200 starts at 200 - 30 = 170.
		fontrenderer.func_78276_b(text, x - fontrenderer.func_78256_a(text) / 2, y, color);
	}

	/**
	 * Resets the colour to plain white, binds the given texture and draws
	 * the given part of it at the given position.
	 * @param textureFile The file from which to get the image.
	 * @param xCoord Where to draw it on the X-axis.
	 * @param yCoord Where to draw it on the Y-axis.
	 * @param xCoord_ What X coordinate to start using on the texture file.
	 * @param yCoord_ What Y coordinate to start using on the texture file.
	 * @param width The width of the image to be drawn.
	 * @param height The height of the image to be drawn.
	 */
	protected void drawImage(ResourceLocation textureFile, int xCoord, int yCoord, int xCoord_, int yCoord_, int width, int height)
	{
		// Resets the colour so the image is not tinted by an earlier text or item colour.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Binds the requested texture, replacing whatever was bound before; the caller must bind
		// its own texture again if it needs it.
		this.minecraft.func_110434_K().func_110577_a(textureFile);
		// The source offsets select which part of the texture is copied. Every call in this class
		// passes 0, 0, 18, 18 for the slot frame.
		func_73729_b(xCoord, yCoord, xCoord_, yCoord_, width, height);
	}

	/**
	 * Draws an item on the position provided.
	 * @param stack The ItemStack to be drawn.
	 * @param x The X-position the item is going to be drawn on.
	 * @param y The Y-position the item is going to be drawn on.
	 */
	protected void drawItem(ItemStack stack, int x, int y)
	{
		// Lighting is disabled while the icon is rendered so that it draws flat. After the final
		// call it stays disabled, which is the state later text and buttons are drawn in.
		GL11.glDisable(GL11.GL_LIGHTING);
		itemRenderer.func_77015_a(this.field_146289_q, this.minecraft.func_110434_K(), stack, x, y);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_LIGHTING);
	}

	/**
	 * This method places buttons with the provided ItemStack's in the positions like
	 * in the crafting recipe it is supposed to be. Then it draws the result in the 
	 * place where it goes in the crafting recipe. Finally it draws the product number
	 * if it is greater than 1.
	 * @param ingredient1 Top-left ingredient
	 * @param ingredient2 Top-middle
	 * @param ingredient3 Top-right
	 * @param ingredient4 Middle-left
	 * @param ingredient5 Middle-middle
	 * @param ingredient6 Middle-right
	 * @param ingredient7 Bottom-left
	 * @param ingredient8 Bottom-middle
	 * @param ingredient9 Bottom-right
	 * @param output The end product of the recipe.
	 * @param outPutCount How much you get
	 * @param x The position of the most upper-left ingredient
	 * @param y The position of the most upper-left ingredient
	 */
	protected void drawCraftingRecipe(ItemStack ingredient1, ItemStack ingredient2, ItemStack ingredient3, ItemStack ingredient4, ItemStack ingredient5, ItemStack ingredient6, ItemStack ingredient7, ItemStack ingredient8, ItemStack ingredient9, ItemStack output, int outPutCount, int x, int y)
	{
		// Each ingredient becomes a GuiButtonItem with id 3 on an 18-pixel grid: ingredient n goes
		// to column (n - 1) % 3 and row (n - 1) / 3. So ingredient6 lands at x + 36, y + 18, and a
		// null ingredient still produces a button that carries no stack.
		this.field_146292_n.add(new GuiButtonItem(3, x + 0, y + 0, this.field_146289_q, ingredient1));
		this.field_146292_n.add(new GuiButtonItem(3, x + 18, y + 0, this.field_146289_q, ingredient2));
		this.field_146292_n.add(new GuiButtonItem(3, x + 36, y + 0, this.field_146289_q, ingredient3));
		this.field_146292_n.add(new GuiButtonItem(3, x + 0, y + 18, this.field_146289_q, ingredient4));
		this.field_146292_n.add(new GuiButtonItem(3, x + 18, y + 18, this.field_146289_q, ingredient5));
		this.field_146292_n.add(new GuiButtonItem(3, x + 36, y + 18, this.field_146289_q, ingredient6));
		this.field_146292_n.add(new GuiButtonItem(3, x + 0, y + 36, this.field_146289_q, ingredient7));
		this.field_146292_n.add(new GuiButtonItem(3, x + 18, y + 36, this.field_146289_q, ingredient8));
		this.field_146292_n.add(new GuiButtonItem(3, x + 36, y + 36, this.field_146289_q, ingredient9));
		// The output is drawn as an icon rather than added as a button, so clicking it does
		// nothing. It sits 95 pixels right of the grid and level with the middle row.
		this.drawItem(output, x + 95, y + 19);

		// A count of 1 is left unlabelled. Larger counts are printed as text, for example "64" for
		// det cord.
		if (outPutCount > 1)
		{
			// Drawn at x + 108, y + 31, near the lower-right corner of the 16-pixel output icon at
			// x + 95, y + 19, in white.
			this.field_146289_q.func_78276_b("" + outPutCount, x + 108, y + 31, 0xffffff);
		}

		// Selects the crafting background. Because func_73863_a has already drawn the background
		// for this frame, the switch shows on the next frame.
		this.pgTexture = this.craftGUI;
	}

	/**
	 * This method places a button with the provided ItemStacks in the positions like
	 * in the furnace GUI it's supposed to be. Then it draws the result in the place
	 * where it goes in the furnace GUI.
	 * @param input1 The input in the furnace (top slot)
	 * @param input2 The fuel in the furnace (bottom slot)
	 * @param output The end product of the recipe.
	 * @param outPutCount How much you get
	 * @param x The position of the furnace ingredients
	 * @param y The position of the furnace ingredients
	 */
	protected void drawSmelting(ItemStack input1, ItemStack input2, ItemStack output, int outPutCount, int x, int y)
	{
		// The input slot is at x, y and the fuel slot is 36 pixels below it; both are clickable
		// buttons with id 3.
		this.field_146292_n.add(new GuiButtonItem(3, x, y, this.field_146289_q, input1));
		this.field_146292_n.add(new GuiButtonItem(3, x, y + 36, this.field_146289_q, input2));
		// The result sits 61 pixels right of the inputs and level with the gap between them. Like
		// the crafting output, it is not clickable.
		this.drawItem(output, x + 61, y + 19);

		if (outPutCount > 1)
		{
			// Drawn at x + 74, y + 31, the same position relative to the output as the label in
			// drawCraftingRecipe.
			this.field_146289_q.func_78276_b("" + outPutCount, x + 74, y + 31, 0xffffff);
		}

		// Selects the furnace background, which shows from the next frame on.
		this.pgTexture = this.furGUI;
	}

	/**
	 * Draws the page content, depending upon what page number it is currently
	 * on.
	 */
	protected void drawPage()
	{
		// Reset on every call so that a page without a recipe falls back to the plain background.
		// A page with a recipe overrides this value later in the same call.
		this.pgTexture = this.insGUI;

		// Each page is a separate if on currentPage, so exactly one block runs for values 1 to 30,
		// and nothing but the background and the navigation buttons is drawn for any other value.
		if (this.currentPage == 1)
		{
			// field_146294_l / 2 equals imgLeft + 128, the image's centre, because the image width
			// of 256 is even. For a width of 427, both give 213.
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "More Explosives Instructions:", this.field_146294_l / 2, this.imgTop + 40, 0);
			// Body text lines start 20 pixels in from imgLeft and are spaced 15 pixels apart, the
			// same layout every page uses.
			this.field_146289_q.func_78276_b("Welcome " + this.playerName + " to the", this.imgLeft + 20, this.imgTop + 70, 0);
			this.field_146289_q.func_78276_b("More Explosives Mod guide. It will cover", this.imgLeft + 20, this.imgTop + 85, 0);
			this.field_146289_q.func_78276_b("crafting, usage, tips and more.", this.imgLeft + 20, this.imgTop + 100, 0);
			this.field_146289_q.func_78276_b("You can use the " + "\"Previous\" and \"Next\"", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("buttons to navigate through the pages.", this.imgLeft + 20, this.imgTop + 140, 0);
			this.field_146289_q.func_78276_b("The \"Close\" button will close the GUI.", this.imgLeft + 20, this.imgTop + 155, 0);
		}

		if (this.currentPage == 2)
		{
			// Titles on the other pages sit at offset 40; the index uses 30 to leave room for four
			// rows of icons.
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Index:", this.field_146294_l / 2, this.imgTop + 30, 0);
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Click the item to go to its page", this.field_146294_l / 2, this.imgTop + 200, 0);
			// ValtaFen.ticks / 150 picks a new frame every 150 ticks, so the index
			// cycles its grenade and missile icons; for ticks = 450, time is 3, giving the red
			// grenade and the frag missile.
			int time = ValtaFen.ticks/150;
			// Starts at black. Every value of time % 6 from 0 to 5 then replaces it, so black
			// remains only if time is negative, because Java's % keeps the sign of time.
			ItemStack grenade = blackSmokeGrenade;
			if (time % 6 == 0){
				grenade = whiteSmokeGrenade;
			}
			if (time % 6 == 1){
				grenade = blueSmokeGrenade;
			}
			if (time % 6 == 2){
				grenade = greenSmokeGrenade;
			}
			if (time % 6 == 3){
				grenade = redSmokeGrenade;
			}
			if (time % 6 == 4){
				grenade = yellowSmokeGrenade;
			}
			if (time % 6 == 5){
				grenade = blackSmokeGrenade;
			}
			// Starts as null, and the four checks below cover every value of time % 4 from 0 to 3.
			// If the value stays null, the button at that slot carries no stack and a click on it
			// is ignored.
			ItemStack missile = null;
			if (time % 4 == 0){
				missile = tntMissile;
			}
			if (time % 4 == 1){
				missile = lavaMissile;
			}
			if (time % 4 == 2){
				missile = nucExpMissile;
			}
			if (time % 4 == 3){
				missile = fragMissile;
			}
			// Centre column position: 9 is half of an 18-pixel slot. For field_146294_l = 480, x
			// is 231.
			int x = this.field_146294_l/2-9;
			int y = this.imgTop+75;
			// A grid of 7 columns 30 pixels apart (x - 90 to x + 90) and 4 rows 30 pixels apart (y
			// - 25 to y + 65) makes 28 buttons. Through func_146284_a, each one opens a different
			// page from 3 to 30.
			field_146292_n.add(new GuiButtonItem(3, x-90, y-25, this.field_146289_q, oil));
			field_146292_n.add(new GuiButtonItem(3, x-60, y-25, this.field_146289_q, plastic));
			field_146292_n.add(new GuiButtonItem(3, x-30, y-25, this.field_146289_q, heavyMatter));
			field_146292_n.add(new GuiButtonItem(3, x+0, y-25, this.field_146289_q, uranium));
			// The cycling grenade sits between uranium and bomb, although it opens page 9 while
			// bomb opens page 7.
			field_146292_n.add(new GuiButtonItem(3, x+30, y-25, this.field_146289_q, grenade));
			field_146292_n.add(new GuiButtonItem(3, x+60, y-25, this.field_146289_q, bomb));
			field_146292_n.add(new GuiButtonItem(3, x+90, y-25, this.field_146289_q, waterBomb));
			field_146292_n.add(new GuiButtonItem(3, x-90, y+5, this.field_146289_q, defuser));
			field_146292_n.add(new GuiButtonItem(3, x-60, y+5, this.field_146289_q, remote));
			field_146292_n.add(new GuiButtonItem(3, x-30, y+5, this.field_146289_q, bazooka));
			field_146292_n.add(new GuiButtonItem(3, x+0, y+5, this.field_146289_q, instructionsBook));
			field_146292_n.add(new GuiButtonItem(3, x+30, y+5, this.field_146289_q, detCord));
			field_146292_n.add(new GuiButtonItem(3, x+60, y+5, this.field_146289_q, c4));
			field_146292_n.add(new GuiButtonItem(3, x+90, y+5, this.field_146289_q, bc4));
			field_146292_n.add(new GuiButtonItem(3, x-90, y+35, this.field_146289_q, lavaBomb));
			field_146292_n.add(new GuiButtonItem(3, x-60, y+35, this.field_146289_q, timeBomb));
			field_146292_n.add(new GuiButtonItem(3, x-30, y+35, this.field_146289_q, nuclear));
			field_146292_n.add(new GuiButtonItem(3, x+0, y+35, this.field_146289_q, tunnel));
			field_146292_n.add(new GuiButtonItem(3, x+30, y+35, this.field_146289_q, landMine));
			field_146292_n.add(new GuiButtonItem(3, x+60, y+35, this.field_146289_q, antiPersonnelMine));
			field_146292_n.add(new GuiButtonItem(3, x+90, y+35, this.field_146289_q, fuse));
			field_146292_n.add(new GuiButtonItem(3, x-90, y+65, this.field_146289_q, blastingCap));
			field_146292_n.add(new GuiButtonItem(3, x-60, y+65, this.field_146289_q, rocketFuel));
			// The cycling missile slot opens page 26 whichever of the four missile types is
			// showing.
			field_146292_n.add(new GuiButtonItem(3, x-30, y+65, this.field_146289_q, missile));
			field_146292_n.add(new GuiButtonItem(3, x+0, y+65, this.field_146289_q, flare));
			field_146292_n.add(new GuiButtonItem(3, x+30, y+65, this.field_146289_q, radar));
			field_146292_n.add(new GuiButtonItem(3, x+60, y+65, this.field_146289_q, abm));
			// The last button, the Molotov, opens page 30, the final page of the guide.
			field_146292_n.add(new GuiButtonItem(3, x+90, y+65, this.field_146289_q, molotov));
			
		}
		
		// Pages 3 to 30 follow one layout: a title at offset 40, the slot frame and a header icon
		// below it, body text, a "Crafting:" or "Smelting:" label at offset 180, and a recipe
		// whose grid starts at imgLeft + 124, imgTop + 156.
		if (this.currentPage == 3){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Oil:", this.field_146294_l / 2, this.imgTop + 40, 0);
			// The 18-pixel frame starts at centre - 9, and the 16-pixel icon is drawn one pixel
			// inside it at centre - 8, 55.
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(oil, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("Oil is used to craft plastic.", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// Null entries leave the corners of the grid empty; clicking them does nothing, while
			// clicking any coal slot leaves the page unchanged because coal maps to no page.
			this.drawCraftingRecipe(null, coal, null, coal, coal, coal, null, coal, null, oil, 5, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 4){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Plastic:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(plastic, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("Plastic is very important, as it is used", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("in the crafting of most explosives. It can", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("be crafted from 4 slimeballs and 5 oil,", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("which will yield 8 plastic, or from 1 sugar", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("and 8 oil which will only yield 4 plastic.", this.imgLeft + 20, this.imgTop + 140, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// Switches between two plastic recipes whenever ValtaFen.ticks / 100 changes parity.
			// For ticks = 250, the quotient 2 is even, so the sugar recipe with an output of 4 is
			// shown.
			if (ValtaFen.ticks / 100 % 2 == 0){
			this.drawCraftingRecipe(oil, oil, oil, oil, sugar, oil, oil, oil, oil, plastic, 4, this.imgLeft + 124, this.imgTop + 156);
			}
			else{
				// Clicking any oil slot in either recipe jumps back to page 3.
				this.drawCraftingRecipe(oil, slimeball, oil, slimeball, oil, slimeball, oil, slimeball, oil, plastic, 8, this.imgLeft + 124, this.imgTop + 156);
			}
		}
		
		if (this.currentPage == 5){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Heavy Matter:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(heavyMatter, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("Heavy Matter is used to make uranium rods.", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// All nine slots hold obsidian, which maps to no page, so clicking in this grid never
			// changes the page.
			this.drawCraftingRecipe(obsidian, obsidian, obsidian, obsidian, obsidian, obsidian, obsidian, obsidian, obsidian, heavyMatter, 6, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 6){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Uranium Rods:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(uranium, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("They leave behind slime balls when you", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("craft with them, similar to buckts when", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("crafting cake. If you have a rod in your", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("invintory you will be poisned with", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("Nausea II, Mining Fatuge IV & Weakness IV.", this.imgLeft + 20, this.imgTop + 140, 0);
			this.field_146289_q.func_78276_b("Smelting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// Uses the furnace layout, so this page is the only one that switches pgTexture to
			// furGUI. Clicking the heavy matter input returns to page 5.
			this.drawSmelting(heavyMatter, coal, uranium, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 7){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Bomb:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(bomb, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("Bombs can be thrown by right clicking them.", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("They will explode on impact.", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// Clicking the TNT in the centre slot does nothing, because TNT maps to no page.
			this.drawCraftingRecipe(iron, iron, iron, iron,tnt, iron, iron, iron, iron, bomb, 6, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 8){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Water Bomb:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(waterBomb, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("Like bombs they can be thrown by right", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("clicking them. They will explode on impact,", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("releasing water.", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// Paper and the water bucket map to no page, so only the header icon is informative
			// here.
			this.drawCraftingRecipe(paper, paper, paper, paper, waterBucket, paper, paper, paper, paper, waterBomb, 6, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 9){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Smoke Grenades:", this.field_146294_l / 2, this.imgTop + 40, 0);
			// The slot frame is drawn unconditionally, but the header icon is drawn inside each
			// branch below because it changes with the colour.
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.field_146289_q.func_78276_b("They can be thrown by right clicking them,", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("they will producce particles that look like", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("smoke for about 10 seconds. They come in", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("6 colors.", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// Chooses the colour every 100 ticks over a 6-step cycle, shorter than the index's
			// 150-tick period. For ticks = 340, 340 / 100 = 3 selects red, and both the header
			// icon and the recipe change together.
			if (ValtaFen.ticks / 100 % 6 == 0){
				this.drawItem(whiteSmokeGrenade, this.field_146294_l/2-8, this.imgTop + 55);
				this.drawCraftingRecipe(gunpowder, sugar, gunpowder, sugar, whiteDye, sugar, gunpowder, sugar, gunpowder, whiteSmokeGrenade, 6, this.imgLeft + 124, this.imgTop + 156);
				}
			else if (ValtaFen.ticks / 100 % 6 == 1){
				this.drawItem(blueSmokeGrenade, this.field_146294_l/2-8, this.imgTop + 55);
				this.drawCraftingRecipe(gunpowder, sugar, gunpowder, sugar, blueDye, sugar, gunpowder, sugar, gunpowder, blueSmokeGrenade, 6, this.imgLeft + 124, this.imgTop + 156);
			}
			else if (ValtaFen.ticks / 100 % 6 == 2){
				this.drawItem(greenSmokeGrenade, this.field_146294_l/2-8, this.imgTop + 55);
				this.drawCraftingRecipe(gunpowder, sugar, gunpowder, sugar, greenDye, sugar, gunpowder, sugar, gunpowder, greenSmokeGrenade, 6, this.imgLeft + 124, this.imgTop + 156);
			}
			else if (ValtaFen.ticks / 100 % 6 == 3){
				this.drawItem(redSmokeGrenade, this.field_146294_l/2-8, this.imgTop + 55);
				this.drawCraftingRecipe(gunpowder, sugar, gunpowder, sugar, redDye, sugar, gunpowder, sugar, gunpowder, redSmokeGrenade, 6, this.imgLeft + 124, this.imgTop + 156);
			}
			else if (ValtaFen.ticks / 100 % 6 == 4){
				this.drawItem(yellowSmokeGrenade, this.field_146294_l/2-8, this.imgTop + 55);
				this.drawCraftingRecipe(gunpowder, sugar, gunpowder, sugar, yellowDye, sugar, gunpowder, sugar, gunpowder, yellowSmokeGrenade, 6, this.imgLeft + 124, this.imgTop + 156);
			}
			else if (ValtaFen.ticks / 100 % 6 == 5){
				this.drawItem(blackSmokeGrenade, this.field_146294_l/2-8, this.imgTop + 55);
				this.drawCraftingRecipe(gunpowder, sugar, gunpowder, sugar, blackDye, sugar, gunpowder, sugar, gunpowder, blackSmokeGrenade, 6, this.imgLeft + 124, this.imgTop + 156);
			}
		}
		
		if (this.currentPage == 10){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Defuser:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(defuser, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("It can be used to defuse most active", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("explosives by right clicking them with it.", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("It has 256 uses. It can also remove missiles.", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// Only three slots are filled, top-middle redstone and two iron below it; the null
			// slots become buttons with no stack.
			this.drawCraftingRecipe(null, redstone, null, null, iron, null, null, iron, null, defuser, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 11){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Blasting Cap Detonator:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(remote, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("It can be right clicked to open a GUI, in", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("which you can detonate all Blasting Caps", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("on a specific frequency by entering the", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("frquency in the text box and pressing", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("\"Detonate\".", this.imgLeft + 20, this.imgTop + 140, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// The defuser in the centre slot is clickable and leads to page 10.
			this.drawCraftingRecipe(null, null, null, null, defuser, null, null, button, null, remote, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 12){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Bazooka:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(bazooka, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("It can be right clicked to fire a block of", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("TNT, C4, bundled C4, lava bomb or nuclear", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("explosive in the direction you are facing.", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("It has 128 uses.", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// Two null slots leave the gaps in the grid, and the gunpowder at bottom-middle maps
			// to no page.
			this.drawCraftingRecipe(iron, null, iron, iron, null, iron, iron, gunpowder, iron, bazooka, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 13){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Instructions Book:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(instructionsBook, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("It can be right clicked to open a GUI", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("containing lots of information on how to", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("make and use the explosives in the", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("More Explosives Mod, infact you are", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("reading it right now.", this.imgLeft + 20, this.imgTop + 140, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// Only the book in the centre and the four dyes are filled; none of them maps to a
			// page.
			this.drawCraftingRecipe(null, blackDye, null, blueDye, book, blueDye, null, blackDye, null, instructionsBook, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 14){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Det Cord:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(detCord, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("It is not very powerful, however it explodes", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("very fast, so it can be used to detonate", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("explosives very far away, very quickly.", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// The output count of 64 is printed next to the det cord icon by drawCraftingRecipe,
			// and clicking any plastic slot opens page 4.
			this.drawCraftingRecipe(plastic, plastic, plastic, tnt, tnt, tnt, plastic, plastic, plastic, detCord, 64, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 15){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "C4:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(c4, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("It can be activated by redstone or clicking", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("it with flint and steel. It has a longer", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("fuse than TNT, and is 3 times more powerful.", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("It does not drop any items.", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// Clicking any of the four plastic slots in this recipe opens page 4.
			this.drawCraftingRecipe(null, plastic, null, plastic, tnt, plastic, null, plastic, null, c4, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 16){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Bundled C4:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(bc4, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("It can be activated by redstone or clicking", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("it with flint and steel. It will fire 9 C4", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("into the air, dispensing them for maxium", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("destruction.", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// Clicking any of the eight C4 slots opens page 15.
			this.drawCraftingRecipe(c4, c4, c4, c4, string, c4, c4, c4, c4, bc4, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 17){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Lava Bomb:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(lavaBomb, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("It can be activated by redstone or clicking", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("it with flint and steel. It will explode", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("releasing lava. It will turn sand to glass,", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("clay to bricks and cobblestone to", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("smooth stone.", this.imgLeft + 20, this.imgTop + 140, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// C4 slots here also lead to page 15, while netherrack maps to no page.
			this.drawCraftingRecipe(c4, netherrack, c4, netherrack, c4, netherrack, c4, netherrack, c4, lavaBomb, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 18){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Time Bomb:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(timeBomb, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("Time Bombs can be right clicked to open", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("a GUI with various delay options. when", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("you chooose one it will start counting", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("down, and when it reaches 0 it will explode.", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// Repeaters map to no page, so only the C4 slots are clickable links.
			this.drawCraftingRecipe(repeater, c4, repeater, c4, c4, c4, repeater, c4, repeater, timeBomb, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 19){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Nuclear Explosive:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(nuclear, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("It can be activated by redstone or clicking", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("it with flint and steel. It has a longer", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("fuse than TNT, and is EXTREMLY powerful.", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("It does not drop any items.", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// The five uranium slots lead to page 6, which explains how the rods are smelted.
			this.drawCraftingRecipe(uranium, tnt, uranium, tnt, uranium, tnt, uranium, tnt, uranium, nuclear, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 20){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Tunnelling Explosive:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(tunnel, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("When you place them they will face the", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("direction you are facing. When they", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("explode they will mine a 3x3 tunnel,", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("20 blocks deep, in the direction it is", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("facing. It drops 100% of blocks.", this.imgLeft + 20, this.imgTop + 140, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// The top row is all C4 and the lower slots are stone, which maps to no page.
			this.drawCraftingRecipe(c4, c4, c4, stone, c4, stone, stone, stone, stone, tunnel, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 21){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Land Mine:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(landMine, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("When you step on them they will explode.", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("You can hide them by right clicking them.", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// The top row is left empty, with pressure plates in the middle row and TNT in the
			// bottom row.
			this.drawCraftingRecipe(null, null, null, pressurePlate, pressurePlate, pressurePlate, tnt, tnt, tnt, landMine, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 22){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Anti-Personnel Mine:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(antiPersonnelMine, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("When you step on them they will explode,", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("fireing 320 arrows into the air.", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("You can hide them by right clicking them.", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// The land mine in the bottom-middle slot opens page 21, so a reader can go from this
			// recipe to its ingredient's page.
			this.drawCraftingRecipe(null, null, null, arrow, arrow, arrow, arrow, landMine, arrow, antiPersonnelMine, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 23){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Fuse:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(fuse, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("Fuse will burn at 2 meters per second.", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("It can be ignited by fire, redstone or", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("an explosion. It will ignite most explosives.", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// The output count of 32 is printed next to the fuse icon.
			this.drawCraftingRecipe(string, string, string, gunpowder, gunpowder, gunpowder, string, string, string, fuse, 32, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 24){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Blasting Caps:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(blastingCap, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("Blasting Caps can be right clicked to open", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("a GUI. In the GUI you can ajust its", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("frequency. You can use the Blasting Cap", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("Detonator to remotly detonate all blasting", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("caps on a specific frequency.", this.imgLeft + 20, this.imgTop + 140, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// The C4 in the centre opens page 15, and the output count of 4 is printed.
			this.drawCraftingRecipe(redstone, iron, redstone, iron, c4, iron, redstone, iron, redstone, blastingCap, 4, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 25){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Rocket Fuel:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(rocketFuel, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("Rocket Fuel is used to make missiles.", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// Clicking a plastic slot opens page 4, and the output count of 6 is printed.
			this.drawCraftingRecipe(plastic, gunpowder, plastic, gunpowder, plastic, gunpowder, plastic, gunpowder, plastic, rocketFuel, 6, this.imgLeft + 124, this.imgTop + 156);
		}
		
		// The slot frame is drawn after the body text here, unlike on other pages, but the two do
		// not overlap, so the order has no visible effect.
		if (this.currentPage == 26){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Missiles:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.field_146289_q.func_78276_b("Missiles can be right clicked to open a GUI.", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("In the GUI you can enter the X and Z", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("coordinates of its target. The target must", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("be within a 500 block radius. Coordinates", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("can be found by pressing F3.", this.imgLeft + 20, this.imgTop + 140, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			// Chooses the missile type every 200 ticks over a 4-step cycle. For ticks = 650, 650 /
			// 200 = 3 selects the frag missile, whose top-middle ingredient is bundled C4.
			if (ValtaFen.ticks / 200 % 4 == 0){
				this.drawItem(tntMissile, this.field_146294_l/2-8, this.imgTop + 55);
				// In all four recipes the two rocket fuel slots lead to page 25, and the
				// top-middle warhead slot leads to the page for that explosive.
				this.drawCraftingRecipe(iron, tnt, iron, iron, rocketFuel, iron, iron, rocketFuel, iron, tntMissile, 1, this.imgLeft + 124, this.imgTop + 156);
			}
			else if (ValtaFen.ticks / 200 % 4 == 1){
				this.drawItem(lavaMissile, this.field_146294_l/2-8, this.imgTop + 55);
				this.drawCraftingRecipe(iron, lavaBomb, iron, iron, rocketFuel, iron, iron, rocketFuel, iron, lavaMissile, 1, this.imgLeft + 124, this.imgTop + 156);
			}
			else if (ValtaFen.ticks / 200 % 4 == 2){
				this.drawItem(nucExpMissile, this.field_146294_l/2-8, this.imgTop + 55);
				this.drawCraftingRecipe(iron, nuclear, iron, iron, rocketFuel, iron, iron, rocketFuel, iron, nucExpMissile, 1, this.imgLeft + 124, this.imgTop + 156);
			}
			else if (ValtaFen.ticks / 200 % 4 == 3){
				this.drawItem(fragMissile, this.field_146294_l/2-8, this.imgTop + 55);
				this.drawCraftingRecipe(iron, bc4, iron, iron, rocketFuel, iron, iron, rocketFuel, iron, fragMissile, 1, this.imgLeft + 124, this.imgTop + 156);
			}
		}
		
		if (this.currentPage == 27){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Flares:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(flare, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("Flares can be thrown by right clicking", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("them.", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// Gunpowder and glowstone dust map to no page, so this grid has no clickable links.
			this.drawCraftingRecipe(gunpowder, glowstoneDust, gunpowder, glowstoneDust, gunpowder, glowstoneDust, gunpowder, glowstoneDust, gunpowder, flare, 6, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 28){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Radar:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(radar, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("They can be right clicked to show all", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("missiles within a 500 meter radius. For", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("locating a missile target, right clicking", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("it while holding shift will tell the coord-", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("inates of the location you are looking at.", this.imgLeft + 20, this.imgTop + 140, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// The explosives remote in the centre opens page 11.
			this.drawCraftingRecipe(iron, redstone, iron, redstone, remote, redstone, iron, redstone, iron, radar, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 29){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Anti-Ballistic Missiles:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(abm, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("Anti-Ballistic Missiles can protect you", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("from missiles within a 80 block radius of", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("where they are placed. If a missile is", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("detected, the ABM will automaticly launch at", this.imgLeft + 20, this.imgTop + 125, 0);
			this.field_146289_q.func_78276_b("it. When they collide, they will be destroyed.", this.imgLeft + 20, this.imgTop + 140, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// The radar in the centre opens page 28, the TNT at top-middle does nothing, and the
			// rocket fuel at bottom-middle opens page 25.
			this.drawCraftingRecipe(iron, tnt, iron, iron, radar, iron, iron, rocketFuel, iron, abm, 1, this.imgLeft + 124, this.imgTop + 156);
		}
		
		if (this.currentPage == 30){
			this.drawCenteredStringWithoutShadow(this.field_146289_q, "Molitov Coctail:", this.field_146294_l / 2, this.imgTop + 40, 0);
			this.drawImage(this.slot, this.field_146294_l/2-9, this.imgTop + 54, 0,0, 18, 18);
			this.drawItem(molotov, this.field_146294_l/2-8, this.imgTop + 55);
			this.field_146289_q.func_78276_b("Molitov Coctails can be thrown by right", this.imgLeft + 20, this.imgTop + 80, 0);
			this.field_146289_q.func_78276_b("clicking them. When they land they will", this.imgLeft + 20, this.imgTop + 95, 0);
			this.field_146289_q.func_78276_b("set fire to all blocks near them.", this.imgLeft + 20, this.imgTop + 110, 0);
			this.field_146289_q.func_78276_b("Crafting:", this.imgLeft + 40, this.imgTop + 180, 0);
			// The final page, equal to lastPage, so Next wraps from here back to page 1. The oil
			// slots open page 3.
			this.drawCraftingRecipe(oil, paper, oil, oil, glassBottle, oil, oil, oil, oil, molotov, 4, this.imgLeft + 124, this.imgTop + 156);
		}
		
	}
}
