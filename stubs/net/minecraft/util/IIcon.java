// Stand-in for Minecraft 1.7.10's IIcon, only to build and run here.
package net.minecraft.util;

public interface IIcon {
}
