/*
 * Exercises one Terraformer on the server and its copy on the client: prints remembering a biome,
 * slot handling and reach, saving and loading, the RF store, the tick-driven conversion of planned
 * cells, and the two network messages with their size checks. Plans are set on the client copy, so
 * checks on the server also cover the message path.
 */
package com.IxvaTra.terraformer.tileentity;

import static com.IxvaTra.terraformer.TerraformerExample.X;
import static com.IxvaTra.terraformer.TerraformerExample.Y;
import static com.IxvaTra.terraformer.TerraformerExample.Z;
import static com.IxvaTra.terraformer.TerraformerExample.craftPrint;
import static com.IxvaTra.terraformer.TerraformerExample.planned;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.IxvaTra.terraformer.Terraformer;
import com.IxvaTra.terraformer.TerraformerExample;
import com.IxvaTra.terraformer.block.TBlocks;
import com.IxvaTra.terraformer.item.TItems;
import com.IxvaTra.terraformer.net.ClientTileEntityMessage;
import com.IxvaTra.terraformer.net.ServerTileEntityMessage;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.registry.GameRegistry;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Before;
import org.junit.Test;

public class TileEntityTerraformerTest {
	private static final ForgeDirection UP = ForgeDirection.UP;
	private World[] worlds;
	private TileEntityTerraformer server;
	private TileEntityTerraformer client;

	@Before
	public void setUp() throws Exception {
		TerraformerExample.loadMod();
		worlds = TerraformerExample.startWorlds();
		server = TerraformerExample.place(worlds[0]);
		client = TerraformerExample.place(worlds[1]);
	}

	@Test
	public void printRecordsItsBiomeOnceWithTooltip() {
		ItemStack print = craftPrint(worlds[0], X - 5, Z);
		EntityPlayer player = new EntityPlayer();
		player.field_70165_t = X + 5;
		// An inventory tick over Desert at X + 5 leaves the Plains id the print got when crafted
		// at X - 5.
		TItems.terraformerprint.func_77663_a(print, worlds[0], player, 0, false);
		assertEquals(1, print.field_77990_d.func_74762_e("BiomeID"));
		List<String> lines = new ArrayList<String>();
		TItems.terraformerprint.func_77624_a(print, player, lines, false);
		assertEquals(Arrays.asList("\u00a7aBiome: Plains"), lines);

		ItemStack fresh = GameRegistry.shapelessRecipes.keySet().iterator().next();
		// The shapeless recipe's output carries no tag yet.
		assertFalse(fresh.func_77942_o());
		fresh = new ItemStack(TItems.terraformerprint, 1);
		// A tagless print takes the biome under its holder on its first inventory tick: Desert, 2,
		// at X + 5.
		TItems.terraformerprint.func_77663_a(fresh, worlds[0], player, 0, false);
		assertEquals(2, fresh.field_77990_d.func_74762_e("BiomeID"));
	}

	@Test
	public void slotsCapSplitEmptyTakePrintsAndNeedThePlayerNear() {
		ItemStack print = craftPrint(worlds[0], X - 5, Z);
		print.field_77994_a = 100;
		server.func_70299_a(0, print);
		// A stack of 100 is cut to 64 when put in.
		assertEquals(64, server.func_70301_a(0).field_77994_a);
		// Taking 10 returns a print with the same biome tag and leaves 54.
		assertEquals(1, server.func_70298_a(0, 10).field_77990_d.func_74762_e("BiomeID"));
		assertEquals(54, server.func_70301_a(0).field_77994_a);
		// Asking for 60 of 54 returns all 54 and leaves the slot null.
		assertEquals(54, server.func_70298_a(0, 60).field_77994_a);
		assertNull(server.func_70301_a(0));
		server.func_70299_a(6, print);
		assertSame(print, server.func_70304_b(6));
		assertNull(server.func_70301_a(6));

		EntityPlayerMP player = new EntityPlayerMP();
		player.field_70165_t = X;
		// The player stands 7 blocks from the machine along z.
		player.field_70161_v = Z + 7;
		TBlocks.blockterraformer.func_149727_a(worlds[0], X, Y, Z, player, 1, 0.5F, 0.5F, 0.5F);
		Container container = player.field_71070_bA;
		assertTrue(container.field_75151_b.get(0).func_75214_a(print));
		// The last print slot refuses an item that is not a print.
		assertFalse(container.field_75151_b.get(6).func_75214_a(new ItemStack(Items.field_151042_j)));
		assertTrue(container.func_75145_c(player));
		// At 8.5 blocks the container closes, so the reach limit lies between 7 and 8.5.
		player.field_70161_v = Z + 8.5;
		assertFalse(container.func_75145_c(player));
		player.field_70161_v = Z;
		// With the block gone the container must close even with the player on the machine's
		// column.
		worlds[0].func_147449_b(X, Y, Z, null);
		assertFalse(container.func_75145_c(player));
	}

	@Test
	public void saveAndLoadKeepSlotsPlanAndEnergy() {
		server.func_70299_a(3, craftPrint(worlds[0], X + 5, Z));
		// Set on the client, the plan has reached the server before the server writes its tag.
		client.setNewBiome(7, 4);
		server.receiveEnergy(UP, 5000, false);
		NBTTagCompound tag = new NBTTagCompound();
		server.func_145841_b(tag);
		TileEntityTerraformer loaded = new TileEntityTerraformer();
		// A machine built without any world restores slots, plan and energy from the tag alone.
		loaded.func_145839_a(tag);
		assertEquals(2, loaded.func_70301_a(3).field_77990_d.func_74762_e("BiomeID"));
		assertNull(loaded.func_70301_a(0));
		assertArrayEquals(server.newBiomes, loaded.newBiomes);
		assertEquals(4, loaded.newBiomes[7]);
		assertEquals(5000, loaded.getEnergyStored(UP));
	}

	@Test
	public void energyIsTakenUpToTheMaximumAndFollowedByTheClient() {
		// A simulated receive reports the 1000000 it could take but stores nothing.
		assertEquals(1000000, server.receiveEnergy(UP, 2000000, true));
		assertEquals(0, server.getEnergyStored(UP));
		assertEquals(300, server.receiveEnergy(UP, 300, false));
		// After 300 RF only 1000000 - 300 = 999700 more fits, and the full store then takes 0.
		assertEquals(999700, server.receiveEnergy(UP, 2000000, false));
		assertEquals(0, server.receiveEnergy(UP, 1, false));
		// The client copy ends with the same full store.
		assertEquals(1000000, client.getEnergyStored(UP));
	}

	@Test
	public void fullPlanConvertsOneColumnACycleOnBothSides() {
		planAll(4);
		// The player walks out of reach, still in range of the machine's updates.
		NetHandlerPlayServer.client.field_147369_b.field_70165_t = X + 20;
		server.receiveEnergy(UP, 20000, false);
		// 118 ticks are not yet enough for a conversion.
		tick(server, 118);
		assertEquals(0, count(server.getBiomes(), 4));
		// The 119th tick converts one planned cell for 10000 RF: one entry becomes 4, the plan
		// falls from 441 to 440 cells and the energy from 20000 to 10000.
		tick(server, 1);
		assertEquals(1, count(server.getBiomes(), 4));
		assertArrayEquals(server.getBiomes(), client.getBiomes());
		assertArrayEquals(server.newBiomes, client.newBiomes);
		assertEquals(440, planned(server));
		assertEquals(10000, client.getEnergyStored(UP));
		// A second 119-tick cycle spends the last 10000 RF on one more cell.
		tick(server, 119);
		assertEquals(2, count(client.getBiomes(), 4));
		assertEquals(0, client.getEnergyStored(UP));
	}

	@Test
	public void nothingChangesWithTooLittleEnergyNoPlanOrOnTheClient() {
		planAll(4);
		// 9999 RF is one short of a conversion's 10000, so these ticks convert nothing.
		server.receiveEnergy(UP, 9999, false);
		tick(server, 300);
		server.receiveEnergy(UP, 990001, false);
		// Topped up to the full store, only the client copy ticks, and it converts nothing on its
		// own.
		tick(client, 300);
		assertEquals(0, count(client.getBiomes(), 4));
		// With every cell cleared to -1, a full store still converts nothing and keeps all 1000000
		// RF.
		planAll(-1);
		tick(server, 300);
		assertEquals(0, count(server.getBiomes(), 4));
		assertEquals(1000000, client.getEnergyStored(UP));
	}

	@Test
	public void messagesCarryTheirFieldsAndRefuseBadSizes() {
		ByteBuf buf = Unpooled.buffer();
		// Server messages write x, y, z, dimension and id, then the payload's size before its
		// bytes.
		new ServerTileEntityMessage(1, 2, 3, 4, 5, new byte[] { 6, 7 }).toBytes(buf);
		ServerTileEntityMessage toServer = new ServerTileEntityMessage();
		toServer.fromBytes(buf);
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 2, 6, 7 }, new int[] { toServer.x, toServer.y, toServer.z,
				toServer.dimension, toServer.id, toServer.size, toServer.buffer[0], toServer.buffer[1] });
		// Client messages have no dimension, so four ints come before the size.
		new ClientTileEntityMessage(1, 2, 3, 5, new byte[] { 6, 7 }).toBytes(buf);
		ClientTileEntityMessage toClient = new ClientTileEntityMessage();
		toClient.fromBytes(buf);
		assertArrayEquals(new int[] { 1, 2, 3, 5, 2, 6, 7 }, new int[] { toClient.x, toClient.y, toClient.z,
				toClient.id, toClient.size, toClient.buffer[0], toClient.buffer[1] });

		// A size of -1, or 3 with only two bytes behind it, must throw instead of being read.
		assertRefused(new ServerTileEntityMessage(), 5, -1);
		assertRefused(new ServerTileEntityMessage(), 5, 3);
		assertRefused(new ClientTileEntityMessage(), 4, -1);
		assertRefused(new ClientTileEntityMessage(), 4, 3);

		// Cells -1 and 441 lie outside the grid's cells 0 to 440.
		for (int cell : new int[] { -1, 441 })
			Terraformer.network.sendToServer(new ServerTileEntityMessage(client, 2, ByteBuffer.allocate(8).putInt(cell).putInt(4).array()));
		// Short payloads, another dimension and a sender out of reach change nothing.
		byte[] cell0 = ByteBuffer.allocate(8).putInt(0).putInt(4).array();
		Terraformer.network.sendToServer(new ServerTileEntityMessage(client, 1, new byte[4]));
		Terraformer.network.sendToServer(new ServerTileEntityMessage(client, 2, new byte[4]));
		Terraformer.network.sendToServer(new ServerTileEntityMessage(X, Y, Z, 1, 2, cell0));
		NetHandlerPlayServer.client.field_147369_b.field_70165_t = X + 9;
		Terraformer.network.sendToServer(new ServerTileEntityMessage(client, 2, cell0));
		// None of the six messages planned a cell.
		assertEquals(0, planned(server));
	}

	/** A message whose size field is the given one, with two bytes after it. */
	private static void assertRefused(IMessage message, int headerInts, int size) {
		ByteBuf buf = Unpooled.buffer();
		// The zero ints stand for the fields before the size: five for server messages, four for
		// client ones.
		for (int i = 0; i < headerInts; i++)
			buf.writeInt(0);
		buf.writeInt(size).writeBytes(new byte[2]);
		try {
			message.fromBytes(buf);
			// Reading without an exception means the size was accepted, which fails the test.
			fail("size " + size + " taken");
		} catch (IndexOutOfBoundsException expected) {
		}
	}

	/** Plans a biome for every cell, cell by cell from the client. */
	private void planAll(int biome) {
		// 441 cells are the 21 by 21 grid around the machine.
		for (int i = 0; i < 441; i++)
			client.setNewBiome(i, biome);
	}

	private static void tick(TileEntityTerraformer machine, int ticks) {
		for (int i = 0; i < ticks; i++)
			machine.func_145845_h();
	}

	private static int count(byte[] biomes, int id) {
		int n = 0;
		for (byte biome : biomes)
			n += biome == id ? 1 : 0;
		return n;
	}
}
