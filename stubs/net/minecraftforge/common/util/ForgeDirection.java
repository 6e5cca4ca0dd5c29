// Stand-in for Forge's ForgeDirection (1.7.10), only to build and run here.
package net.minecraftforge.common.util;

public enum ForgeDirection {
	DOWN, UP, NORTH, SOUTH, WEST, EAST, UNKNOWN
}
