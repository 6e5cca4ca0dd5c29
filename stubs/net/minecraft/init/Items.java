// Stand-in for Minecraft 1.7.10's Items, only to build and run here.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151042_j = new Item();
	public static final Item field_151043_k = new Item();
	public static final Item field_151045_i = new Item();
	public static final Item field_151137_ax = new Item();
}
