/*
 * Creates the single block instance and adds its crafting recipe; blockterraformer stays null
 * until init runs.
 */
package com.IxvaTra.terraformer.block;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class TBlocks {

	public static Block blockterraformer;

	public static void init() {
		blockterraformer = new BlockTerraformer();

		GameRegistry.addRecipe(new ItemStack(blockterraformer, 1), new Object[] { "IGI", "IDI", "IRI", 'I',
				new ItemStack(Items.field_151042_j), 'G', new ItemStack(Items.field_151043_k), 'D',
				new ItemStack(Items.field_151045_i), 'R', new ItemStack(Blocks.field_150451_bX) });

	}

}
