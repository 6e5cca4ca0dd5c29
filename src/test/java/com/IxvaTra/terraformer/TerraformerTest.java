/*
 * Checks what the mod's start-up leaves behind: the client proxy, the registered block, item, tile
 * entity and GUI handler, a network channel that delivers each message type to its side, and the
 * recipes. The messages are built from one machine and land on the other side's machine at the
 * same position.
 */
package com.IxvaTra.terraformer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.IxvaTra.terraformer.GUI.GuiHandler;
import com.IxvaTra.terraformer.block.TBlocks;
import com.IxvaTra.terraformer.item.TItems;
import com.IxvaTra.terraformer.net.ClientTileEntityMessage;
import com.IxvaTra.terraformer.net.ServerTileEntityMessage;
import com.IxvaTra.terraformer.proxy.ClientProxy;
import com.IxvaTra.terraformer.tileentity.TileEntityTerraformer;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.ByteBuffer;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Test;

public class TerraformerTest {

	@Test
	public void startUpRegistersChannelBlockItemTileEntityGuiAndRecipes() throws Exception {
		TerraformerExample.loadMod();
		assertTrue(Terraformer.proxy instanceof ClientProxy);
		assertSame(TBlocks.blockterraformer, GameRegistry.blocks.get("Terraformer"));
		assertSame(TItems.terraformerprint, GameRegistry.items.get("TF-print"));
		assertEquals("TileEntityTerraformer", GameRegistry.tileEntities.get(TileEntityTerraformer.class));
		// guiHandlers is keyed by the mod instance that loadMod filled in.
		assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(Terraformer.instance) instanceof GuiHandler);

		// Each message type reaches its side's handler on the channel.
		World[] worlds = TerraformerExample.startWorlds();
		TileEntityTerraformer server = TerraformerExample.place(worlds[0]);
		TileEntityTerraformer client = TerraformerExample.place(worlds[1]);
		// Id 2 carries two 4-byte ints, a cell and then a biome, so cell 5 is planned as biome 4.
		Terraformer.network.sendToServer(new ServerTileEntityMessage(client, 2, ByteBuffer.allocate(8).putInt(5).putInt(4).array()));
		assertEquals(4, server.newBiomes[5]);
		// Id 4 carries one int, which the client copy takes as its stored energy.
		Terraformer.network.sendTo(new ClientTileEntityMessage(server, 4, ByteBuffer.allocate(4).putInt(1234).array()), new EntityPlayerMP());
		assertEquals(1234, client.getEnergyStored(ForgeDirection.UNKNOWN));

		// Recipes whose output is neither the block nor the print are skipped; checked confirms
		// both were found once.
		int checked = 0;
		for (Map.Entry<ItemStack, Object[]> recipe : GameRegistry.recipes.entrySet()) {
			Item output = recipe.getKey().func_77973_b();
			Object[] in = recipe.getValue();
			if (output == Item.func_150898_a(TBlocks.blockterraformer)) {
				// The first four entries are the three shape rows and the key 'I';
				// assertIngredients checks the rest.
				assertArrayEquals(new Object[] { "IGI", "IDI", "IRI", 'I' }, new Object[] { in[0], in[1], in[2], in[3] });
				assertIngredients(in, Items.field_151042_j, 'G', Items.field_151043_k, 'D', Items.field_151045_i, 'R', Item.func_150898_a(Blocks.field_150451_bX));
				checked++;
			} else if (output == TItems.terraformerprint) {
				assertArrayEquals(new Object[] { " G ", "IRI", " I ", 'I' }, new Object[] { in[0], in[1], in[2], in[3] });
				assertIngredients(in, Items.field_151042_j, 'G', Items.field_151043_k, 'R', Items.field_151137_ax);
				checked++;
			}
		}
		assertEquals(2, checked);
		// Exactly one shapeless recipe exists, turning a single print into a print.
		assertEquals(1, GameRegistry.shapelessRecipes.size());
		Map.Entry<ItemStack, Object[]> shapeless = GameRegistry.shapelessRecipes.entrySet().iterator().next();
		assertSame(TItems.terraformerprint, shapeless.getKey().func_77973_b());
		assertEquals(1, shapeless.getValue().length);
		assertSame(TItems.terraformerprint, ((ItemStack) shapeless.getValue()[0]).func_77973_b());
	}

	/** From index 4: the item for 'I', then each further key and its item. */
	private static void assertIngredients(Object[] in, Object... expected) {
		// Four entries for the shape and 'I', then one per expected value, so any extra or missing
		// ingredient changes the length.
		assertEquals(4 + expected.length, in.length);
		for (int i = 0; i < expected.length; i++)
			assertSame(expected[i], in[4 + i] instanceof ItemStack ? ((ItemStack) in[4 + i]).func_77973_b() : in[4 + i]);
	}
}
