// Stand-in for Minecraft 1.7.10's Item, only to build and run here.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's Item, the name and tab setters keep nothing, and a block that was never
 * registered still gets a new item instead of null.
 */
public class Item {
	private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();
	private String textureName;

	/** The item that stands for a block in stacks. */
	public static Item func_150898_a(Block block) {
		if (!blockItems.containsKey(block))
			blockItems.put(block, new Item());
		return blockItems.get(block);
	}

	public Item func_77655_b(String name) {
		return this;
	}

	public Item func_111206_d(String name) {
		textureName = name;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		return this;
	}

	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
	}

	public void func_94581_a(IIconRegister register) {
		register.func_94245_a(textureName);
	}
}
