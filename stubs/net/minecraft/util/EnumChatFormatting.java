// Stand-in for Minecraft 1.7.10's EnumChatFormatting, only to build and run here.
package net.minecraft.util;

public enum EnumChatFormatting {
	GREEN;

	@Override
	public String toString() {
		return "\u00a7a";
	}
}
