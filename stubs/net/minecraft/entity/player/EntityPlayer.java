// Stand-in for Minecraft 1.7.10's EntityPlayer (with Forge's openGui), only to build and run here.
package net.minecraft.entity.player;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

/**
 * Unlike Forge, opening a GUI on the server only sets the container, with nothing sent to the
 * client.
 */
public class EntityPlayer extends Entity {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container field_71070_bA;

	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
		if (world.field_72995_K)
			FMLClientHandler.instance().getClient().field_71462_r = (GuiContainer) handler.getClientGuiElement(id, this, world, x, y, z);
		else
			field_71070_bA = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
	}
}
