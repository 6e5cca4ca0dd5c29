// Stand-in for Minecraft 1.7.10's Blocks, only to build and run here.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150451_bX = new Block(Material.field_151576_e) {
	};
}
