/*
 * Plays the Terraformer screen against a server machine and its client copy. Clicks go through
 * GuiContainer's private mouse handler, and drawing is read back pixel by pixel from
 * GuiContainer.screen. The checks cover opening, the colours and tooltips drawn, and how picks and
 * clears made on the client reach the server's plan.
 */
package com.IxvaTra.terraformer.GUI;

import static com.IxvaTra.terraformer.TerraformerExample.X;
import static com.IxvaTra.terraformer.TerraformerExample.Y;
import static com.IxvaTra.terraformer.TerraformerExample.Z;
import static com.IxvaTra.terraformer.TerraformerExample.bar;
import static com.IxvaTra.terraformer.TerraformerExample.cell;
import static com.IxvaTra.terraformer.TerraformerExample.click;
import static com.IxvaTra.terraformer.TerraformerExample.planned;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.IxvaTra.terraformer.GUI.slot.SlotBiomeColorer;
import com.IxvaTra.terraformer.TerraformerExample;
import com.IxvaTra.terraformer.block.TBlocks;
import com.IxvaTra.terraformer.tileentity.TileEntityTerraformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class GUITerraformerTest {
	/** The GUI's corner on the example's screen. */
	private static final int LEFT = 30, TOP = 8;
	private World[] worlds;
	private TileEntityTerraformer server;
	private TileEntityTerraformer client;
	private EntityPlayerMP player = new EntityPlayerMP();
	private GUITerraformer gui;

	/** Both machines hold a Plains print in slot 0 and a Desert one in slot 1, with half the energy. */
	@Before
	public void setUp() throws Exception {
		// Shift is released here as well, so a test that fails while holding it cannot leak a
		// shift-click into the next one.
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
		TerraformerExample.loadMod();
		worlds = TerraformerExample.startWorlds();
		server = TerraformerExample.place(worlds[0]);
		client = TerraformerExample.place(worlds[1]);
		ItemStack[] prints = { TerraformerExample.craftPrint(worlds[0], X - 5, Z), TerraformerExample.craftPrint(worlds[0], X + 5, Z) };
		for (int i = 0; i < 2; i++) {
			server.func_70299_a(i, prints[i]);
			client.func_70299_a(i, TerraformerExample.copy(prints[i]));
		}
		server.receiveEnergy(ForgeDirection.UP, 500000, false);
		// Right-clicking the server block opens the container for player; the tests below check
		// its slots.
		TBlocks.blockterraformer.func_149727_a(worlds[0], X, Y, Z, player, 1, 0.5F, 0.5F, 0.5F);
		gui = TerraformerExample.openScreen(worlds[1], new EntityPlayer());
	}

	@Test
	public void rightClickOpensContainerAndScreenWithTheServersPlanAndEnergy() {
		// 7 print slots plus 27 inventory and 9 hotbar slots make 43; index 6 is the last print
		// slot.
		assertEquals(43, player.field_71070_bA.field_75151_b.size());
		assertTrue(player.field_71070_bA.field_75151_b.get(6) instanceof SlotBiomeColorer);
		// No machine stands at Y + 1, so the handler returns null.
		assertNull(new GuiHandler().getServerGuiElement(0, player, worlds[0], X, Y + 1, Z));

		client.setNewBiome(12, 2);
		// The client block is replaced by a fresh copy, so the plan set just above and the energy
		// can only come back through the update the server sends when it opens again.
		worlds[1].func_147449_b(X, Y, Z, null);
		TileEntityTerraformer reloaded = TerraformerExample.place(worlds[1]);
		TBlocks.blockterraformer.func_149727_a(worlds[0], X, Y, Z, player, 1, 0.5F, 0.5F, 0.5F);
		assertTrue(player.field_71070_bA instanceof ContainerTerraformer);
		assertEquals(2, reloaded.newBiomes[12]);
		assertEquals(500000, reloaded.getEnergyStored(ForgeDirection.UP));
	}

	@Test
	public void screenShowsBarsGridEnergyPickAndTooltips() throws Exception {
		final List<String> text = new ArrayList<String>();
		gui.field_146289_q = new FontRenderer() {
			@Override
			public int func_78276_b(String line, int x, int y, int color) {
				text.add(line);
				return super.func_78276_b(line, x, y, color);
			}
		};
		// Left-clicking bar 1 picks the Desert print; the left click on cell 0 then plans Desert
		// there.
		click(gui, bar(1), 0);
		click(gui, cell(0), 0);
		// Cell 1 has a biome whose id is above 127.
		TerraformerExample.setBiome(worlds[1], X - 9, Z - 10, 129);
		gui.func_73863_a(0, 0, 0);
		int[] bars = { pixel(LEFT + 27, TOP + 25), pixel(LEFT + 27, TOP + 46), pixel(LEFT + 27, TOP + 67) };
		assertArrayEquals(new int[] { 0xFF8DB360, 0xFFFFFF00, 0xFF32FFFF }, bars);
		// Cell 0 is Plains inside but shows the planned Desert colour at its corner pixel.
		// Unplanned Desert cell 20, from x 175, shows Desert inside and grey background at its
		// corner. Cell 1, now id 129, is expected in the Plains colour.
		int[] cells = { pixel(LEFT + 36, TOP + 19), pixel(LEFT + 35, TOP + 18), pixel(LEFT + 176, TOP + 19), pixel(LEFT + 175, TOP + 18), pixel(LEFT + 43, TOP + 19) };
		assertArrayEquals(new int[] { 0xFF8DB360, 0xFFFA9418, 0xFFFA9418, 0xFFC6C6C6, 0xFF8DB360 }, cells);
		// At 500000 of 1000000 RF the red fill reaches row TOP + 91, with background one row above
		// it.
		assertEquals(0xFFFF0000, pixel(LEFT + 186, TOP + 91));
		assertEquals(0xFFC6C6C6, pixel(LEFT + 186, TOP + 90));

		// Hovering bar 0, cells 0 and 1 and the energy bar in turn draws each tooltip through the
		// recording font renderer.
		for (int[] at : new int[][] { bar(0), cell(0), cell(1), { LEFT + 186, TOP + 100 } })
			gui.func_73863_a(at[0], at[1], 0);
		assertTrue(text.containsAll(Arrays.asList("Plains", "Now: Plains", "To: Desert", "Now: Sunflower Plains", "500000/1000000 RF")));
	}

	@Test
	public void clicksPickPlanAndClearOnBothSides() throws Exception {
		// Bar 2's slot is empty; cell 0 ends as Desert once bar 1 is picked and cell 0 is clicked
		// again.
		click(gui, bar(2), 0);
		click(gui, cell(0), 0);
		click(gui, bar(1), 0);
		click(gui, cell(0), 0);
		// A right click on cell 20 clears it to -1.
		click(gui, cell(20), 1);
		assertEquals(Arrays.asList(2, -1), Arrays.asList(server.newBiomes[0], server.newBiomes[20]));
		// After a right click on bar 1, a left click on cell 0 clears the cell instead of planning
		// Desert.
		click(gui, bar(1), 1);
		click(gui, cell(0), 0);
		assertEquals(-1, server.newBiomes[0]);
		assertArrayEquals(server.newBiomes, client.newBiomes);

		// Mixed ground: cell 1 is Desert among Plains.
		for (World world : worlds)
			TerraformerExample.setBiome(world, X - 9, Z - 10, 2);
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		click(gui, bar(1), 0);
		// Shift-click plans Desert in each cell not already Desert: 441 cells minus 11 Desert
		// columns of 21 and cell 1 leaves 441 - 232 = 209.
		assertEquals(209, planned(server));
		assertArrayEquals(server.newBiomes, client.newBiomes);
		// Shift with the right button clears every planned cell on both sides.
		click(gui, bar(1), 1);
		assertEquals(0, planned(server));
		assertEquals(0, planned(client));
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
	}

	/**
	 * Reads the colour the last draw left at a screen point.
	 */
	private static int pixel(int x, int y) {
		return GuiContainer.screen.getRGB(x, y);
	}
}
