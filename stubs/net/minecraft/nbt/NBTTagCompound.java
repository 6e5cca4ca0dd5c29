// Stand-in for Minecraft 1.7.10's NBTTagCompound: kept in memory, arrays copied in and out.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike Minecraft's NBTTagCompound, a number stored as another number type reads as 0 instead of
 * being converted, and getTagList ignores the element type it is given.
 */
public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	public int func_74762_e(String key) {
		return tags.get(key) instanceof Integer ? (Integer) tags.get(key) : 0;
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public byte func_74771_c(String key) {
		return tags.get(key) instanceof Byte ? (Byte) tags.get(key) : 0;
	}

	public void func_74774_a(String key, byte value) {
		tags.put(key, value);
	}

	public String func_74779_i(String key) {
		return tags.get(key) instanceof String ? (String) tags.get(key) : "";
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public int[] func_74759_k(String key) {
		return tags.get(key) instanceof int[] ? ((int[]) tags.get(key)).clone() : new int[0];
	}

	public void func_74783_a(String key, int[] value) {
		tags.put(key, value.clone());
	}

	public NBTTagCompound func_74775_l(String key) {
		return tags.get(key) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type) {
		return tags.get(key) instanceof NBTTagList ? (NBTTagList) tags.get(key) : new NBTTagList();
	}

	public void func_74782_a(String key, NBTBase tag) {
		tags.put(key, tag);
	}
}
