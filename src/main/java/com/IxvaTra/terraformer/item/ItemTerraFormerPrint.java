/*
 * A print item that records the biome ID at its holder's x/z position in its NBT tag and shows
 * that biome's name in its tooltip. Crafting always overwrites the tag, while the per-tick update
 * only fills in a tag that is missing, so a print keeps the first biome it recorded until it is
 * crafted again.
 */
package com.IxvaTra.terraformer.item;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class ItemTerraFormerPrint extends Item {

	private String name = "TF-print";

	public ItemTerraFormerPrint() {
		func_77655_b("terraformer_" + name);
		func_111206_d("terraformer:" + name);
		GameRegistry.registerItem(this, name);
		func_77637_a(CreativeTabs.field_78035_l);
	}

	@Override
	public void func_77622_d(ItemStack itemStack, World world, EntityPlayer player) {
		// Replaces any existing tag, so a fresh craft records the biome under the crafting player.
		itemStack.field_77990_d = new NBTTagCompound();
		// The (int) casts truncate toward zero, so a player at x = -0.5 reads the biome at column
		// 0, not -1.
		itemStack.field_77990_d.func_74768_a("BiomeID", world
				.func_72807_a((int) player.field_70165_t, (int) player.field_70161_v).field_76756_M);
	}

	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean selected) {
		// Only stacks without a tag are filled in, so a print carried to another biome keeps the
		// ID it already holds.
		if (!itemStack.func_77942_o()) {
			itemStack.field_77990_d = new NBTTagCompound();
			itemStack.field_77990_d.func_74768_a("BiomeID",
					world.func_72807_a((int) entity.field_70165_t, (int) entity.field_70161_v).field_76756_M);
		}
	}
	
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		if (itemStack.func_77942_o()) {
			// Reads back the ID written by the two methods above; stacks without a tag show no
			// biome line.
			int biomeID = itemStack.field_77990_d.func_74762_e("BiomeID");
			BiomeGenBase biome = BiomeGenBase.func_150568_d(biomeID);
			list.add(EnumChatFormatting.GREEN + "Biome: " + biome.field_76791_y);
		}
	}
	
	public int getBiomeColor(int meta) {
		// Returns the same packed colour whatever meta is passed.
		return -13487516;
	}

}
