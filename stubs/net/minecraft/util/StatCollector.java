// Stand-in for Minecraft 1.7.10's StatCollector: no language files, so the key comes back.
package net.minecraft.util;

public class StatCollector {
	public static String func_74838_a(String key) {
		return key;
	}
}
