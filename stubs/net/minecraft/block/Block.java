// Stand-in for Minecraft 1.7.10's Block, only to build and run here.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's Block, the tab and name setters keep nothing, and getIcon gives null rather
 * than a registered icon.
 */
public class Block {
	protected Block(Material material) {
	}

	public Block func_149647_a(CreativeTabs tab) {
		return this;
	}

	public Block func_149663_c(String name) {
		return this;
	}

	public void func_149651_a(IIconRegister register) {
	}

	public IIcon func_149691_a(int side, int meta) {
		return null;
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		return false;
	}
}
