/*
 * Lays out the Terraformer's container: a SlotBiomeColorer for each machine index below
 * tile.func_70302_i_(), stacked 21 pixels apart from y 19, then three rows of player inventory and
 * the hotbar beneath them. func_75145_c hands the player straight to the machine's func_70300_a.
 */
package com.IxvaTra.terraformer.GUI;

import com.IxvaTra.terraformer.GUI.slot.SlotBiomeColorer;
import com.IxvaTra.terraformer.tileentity.TileEntityTerraformer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

/**
 * The seven print slots, left of their colour bars, then the player's inventory and hotbar.
 */
public class ContainerTerraformer extends Container {
	private TileEntityTerraformer tileEntity;

	public ContainerTerraformer(InventoryPlayer inventory, TileEntityTerraformer tile) {
		tileEntity = tile;
		for (int i = 0; i < tile.func_70302_i_(); i++)
			func_75146_a(new SlotBiomeColorer(tile, tile, i, 8, 19 + i*21));
		// Player inventory indexes 9 to 35 fill the three rows; indexes 0 to 8 form the hotbar row
		// at y 234.
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 9; col++)
				func_75146_a(new Slot(inventory, 9 + row*9 + col, 14 + col*18, 176 + row*18));
		for (int col = 0; col < 9; col++)
			func_75146_a(new Slot(inventory, col, 14 + col*18, 234));
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return tileEntity.func_70300_a(player);
	}
}
