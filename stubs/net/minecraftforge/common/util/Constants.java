// Stand-in for Forge's Constants (1.7.10), only to build and run here.
package net.minecraftforge.common.util;

public class Constants {
	public static class NBT {
		public static final int TAG_COMPOUND = 10;
	}
}
