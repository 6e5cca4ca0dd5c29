// Stand-in for Minecraft 1.7.10's NBTBase, only to build and run here.
package net.minecraft.nbt;

public abstract class NBTBase {
}
