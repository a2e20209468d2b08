// Stand-in for Forge (FML) 1.7.10, written for this mod.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	// Host records of what the mod registers, in registration order.
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<String, Class> tileEntities = new LinkedHashMap<String, Class>();
	public static final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();
	private static final Map<Item, ItemStack> smelting = new HashMap<Item, ItemStack>();

	public static Block registerBlock(Block block, String name) {
		new ItemBlock(block);
		blocks.put(name, block);
		return block;
	}

	public static void registerItem(Item item, String name) {
		items.put(name, item);
	}

	public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
		tileEntities.put(id, type);
	}

	public static void addRecipe(ItemStack output, Object... params) {
		recipes.add(new ShapedRecipe(output, params));
	}

	/**
	 * The experience value is ignored here, whereas FML passes it on to the furnace recipes with
	 * the output.
	 */
	public static void addSmelting(Item input, ItemStack output, float xp) {
		smelting.put(input, output);
	}

	public static ItemStack getSmeltingResult(Item input) {
		ItemStack out = smelting.get(input);
		return out == null ? null : out.func_77946_l();
	}

	public static class ShapedRecipe {
		public final ItemStack output;
		private final int width, height;
		// Row-major pattern cells: Item, Block, ItemStack or null for empty.
		private final Object[] cells;

		private ShapedRecipe(ItemStack output, Object[] params) {
			this.output = output;
			int rows = 0, w = 0;
			// Only separate String rows are read; the game's crafting manager also accepts the
			// rows as one String[], which here would fall to the key loop's Character cast and
			// fail.
			while (rows < params.length && params[rows] instanceof String) {
				w = Math.max(w, ((String) params[rows++]).length());
			}
			Map<Character, Object> key = new HashMap<Character, Object>();
			for (int i = rows; i + 1 < params.length; i += 2) {
				key.put((Character) params[i], params[i + 1]);
			}
			width = w;
			height = rows;
			cells = new Object[w * rows];
			for (int r = 0; r < rows; r++) {
				String row = (String) params[r];
				for (int c = 0; c < row.length(); c++) {
					cells[r * w + c] = key.get(row.charAt(c));
				}
			}
		}

		// grid: 3x3, row-major. The pattern may sit anywhere (also mirrored, as in the game);
		// every slot outside it must be empty.
		public boolean matches(ItemStack[] grid) {
			for (int ox = 0; ox + width <= 3; ox++) {
				for (int oy = 0; oy + height <= 3; oy++) {
					if (matchesAt(grid, ox, oy, false) || matchesAt(grid, ox, oy, true)) {
						return true;
					}
				}
			}
			return false;
		}

		private boolean matchesAt(ItemStack[] grid, int ox, int oy, boolean mirror) {
			for (int x = 0; x < 3; x++) {
				for (int y = 0; y < 3; y++) {
					int px = x - ox, py = y - oy;
					Object want = null;
					if (px >= 0 && py >= 0 && px < width && py < height) {
						want = cells[py * width + (mirror ? width - 1 - px : px)];
					}
					if (!fits(want, grid[y * 3 + x])) {
						return false;
					}
				}
			}
			return true;
		}

		// Resolved at match time, so a block's ItemBlock may be made after the recipe.
		private static boolean fits(Object want, ItemStack have) {
			if (want == null || have == null) {
				return want == have;
			}
			if (want instanceof ItemStack) {
				ItemStack s = (ItemStack) want;
				int d = s.func_77960_j();
				return s.func_77973_b() == have.func_77973_b() && (d == 32767 || d == have.func_77960_j());
			}
			Item item = want instanceof Block ? Item.func_150898_a((Block) want) : (Item) want;
			return item == have.func_77973_b();
		}
	}
}
