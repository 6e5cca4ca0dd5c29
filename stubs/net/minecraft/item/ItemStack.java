// Stand-in for Minecraft 1.7.10's ItemStack: saved and loaded by the names given to GameRegistry.
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Unlike Minecraft's ItemStack, which saves a numeric id and a damage value, this one saves the
 * registered name and keeps no damage, and a split shares its tag rather than copying it.
 */
public final class ItemStack {
	public int field_77994_a;
	public NBTTagCompound field_77990_d;
	private final Item item;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int size) {
		this.item = item;
		field_77994_a = size;
	}

	public ItemStack(Block block) {
		this(block, 1);
	}

	public ItemStack(Block block, int size) {
		this(Item.func_150898_a(block), size);
	}

	public Item func_77973_b() {
		return item;
	}

	public boolean func_77942_o() {
		return field_77990_d != null;
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = new ItemStack(item, amount);
		split.field_77990_d = field_77990_d;
		field_77994_a -= amount;
		return split;
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag) {
		for (Map.Entry<String, Item> entry : GameRegistry.items.entrySet())
			if (entry.getValue() == item)
				tag.func_74778_a("id", entry.getKey());
		tag.func_74774_a("Count", (byte) field_77994_a);
		if (field_77990_d != null)
			tag.func_74782_a("tag", field_77990_d);
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag) {
		Item item = GameRegistry.items.get(tag.func_74779_i("id"));
		if (item == null)
			return null;
		ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"));
		if (tag.func_74764_b("tag"))
			stack.field_77990_d = tag.func_74775_l("tag");
		return stack;
	}
}
