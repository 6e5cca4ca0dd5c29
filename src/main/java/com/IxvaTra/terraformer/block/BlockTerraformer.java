/*
 * The machine block: it builds one tile entity per placed block, draws each of its six faces with
 * its own texture, and opens GUI 0 when right-clicked. Construction also registers the block, so
 * creating an instance is enough to add it to the game.
 */
package com.IxvaTra.terraformer.block;

import com.IxvaTra.terraformer.Terraformer;
import com.IxvaTra.terraformer.tileentity.TileEntityTerraformer;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockTerraformer extends BlockContainer {

	private String name = "Terraformer";
	/**
	 * One icon per face, indexed by the side number the game passes in.
	 */
	private IIcon[] icons = new IIcon[6];

	protected BlockTerraformer() {
		super(Material.field_151576_e);
		this.func_149647_a(CreativeTabs.field_78030_b);
		this.func_149663_c("terraformer_" + this.name);
		GameRegistry.registerBlock(this, this.name);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister) {
		for (int i = 0; i < this.icons.length; i++) {
			// Loads textures named terraformer:Terraformer0 through terraformer:Terraformer5, one
			// for each side.
			this.icons[i] = iconRegister.func_94245_a("terraformer:" + this.name + i);
		}
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Metadata is ignored and side is used directly as the array index, so only sides 0 to 5
		// are valid.
		return this.icons[side];
	}

	@Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityTerraformer();
    }

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int meta, float hitX,
			float hitY, float hitZ) {
		// The GUI opens only when a tile entity exists at this position; returning true either way
		// marks the click as handled.
		if (world.func_147438_o(x, y, z) != null) {
			player.openGui(Terraformer.instance, 0, world, x, y, z);
		}
		return true;
	}

}
