// Stand-in for Minecraft 1.7.10's InventoryPlayer: 36 slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * Unlike Minecraft's InventoryPlayer, which adds four armor slots for 40 in all, this one has only
 * 36 slots, and any player may use it.
 */
public class InventoryPlayer implements IInventory {
	private final ItemStack[] slots = new ItemStack[36];

	public int func_70302_i_() {
		return slots.length;
	}

	public ItemStack func_70301_a(int slot) {
		return slots[slot];
	}

	public ItemStack func_70298_a(int slot, int amount) {
		ItemStack stack = slots[slot];
		if (stack != null && stack.field_77994_a > amount)
			return stack.func_77979_a(amount);
		slots[slot] = null;
		return stack;
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack stack = slots[slot];
		slots[slot] = null;
		return stack;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	public String func_145825_b() {
		return "container.inventory";
	}

	public boolean func_145818_k_() {
		return false;
	}

	public int func_70297_j_() {
		return 64;
	}

	public void func_70296_d() {
	}

	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
}
