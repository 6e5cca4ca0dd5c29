/*
 * Creates the single print item and adds its two recipes; terraformerprint stays null until init
 * runs.
 */
package com.IxvaTra.terraformer.item;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TItems {

	public static Item terraformerprint;
	
	public static void init() {
		terraformerprint = new ItemTerraFormerPrint();
		
		GameRegistry.addRecipe(new ItemStack(terraformerprint, 1), new Object[] { " G ", "IRI", " I ", 'I',
				new ItemStack(Items.field_151042_j), 'G', new ItemStack(Items.field_151043_k), 'R',
				new ItemStack(Items.field_151137_ax) });
		
		// Crafting a lone print yields a new, untagged print, whose crafting step then records the
		// biome where it is crafted.
		GameRegistry.addShapelessRecipe(new ItemStack(terraformerprint, 1), new Object[] { new ItemStack(terraformerprint, 1) });
	}
	
}
