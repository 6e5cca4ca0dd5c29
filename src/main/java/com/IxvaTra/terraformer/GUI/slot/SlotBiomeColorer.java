/*
 * An inventory slot that accepts a stack only when its item is a print item.
 */
package com.IxvaTra.terraformer.GUI.slot;

import com.IxvaTra.terraformer.item.ItemTerraFormerPrint;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class SlotBiomeColorer extends Slot {

	TileEntity te;
	
	public SlotBiomeColorer(TileEntity te, IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
		this.te = te;
	}

	@Override
	public boolean func_75214_a(ItemStack itemstack) {
		// Instanceof is false for a null item, so such a stack is refused as well.
		return itemstack.func_77973_b() instanceof ItemTerraFormerPrint;
	}

}
