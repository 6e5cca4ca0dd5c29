// Stand-in for FML's GameRegistry (Forge 1.7.10): keeps what is registered for the host to read.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry {
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	/** Items by name; a block's item stands under the block's name. */
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<Class<?>, String> tileEntities = new LinkedHashMap<Class<?>, String>();
	/** Each recipe's inputs as given, by its output. */
	public static final Map<ItemStack, Object[]> recipes = new LinkedHashMap<ItemStack, Object[]>();
	public static final Map<ItemStack, Object[]> shapelessRecipes = new LinkedHashMap<ItemStack, Object[]>();

	public static Block registerBlock(Block block, String name) {
		blocks.put(name, block);
		items.put(name, Item.func_150898_a(block));
		return block;
	}

	public static void registerItem(Item item, String name) {
		items.put(name, item);
	}

	public static void registerTileEntity(Class<?> tileEntityClass, String id) {
		tileEntities.put(tileEntityClass, id);
	}

	public static void addRecipe(ItemStack output, Object... params) {
		recipes.put(output, params);
	}

	public static void addShapelessRecipe(ItemStack output, Object... params) {
		shapelessRecipes.put(output, params);
	}
}
