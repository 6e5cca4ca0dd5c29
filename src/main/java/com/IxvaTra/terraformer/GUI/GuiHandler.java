package com.IxvaTra.terraformer.GUI;

import com.IxvaTra.terraformer.tileentity.TileEntityTerraformer;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Opens GUI 0 of the Terraformer: the container on the server, the screen on the client.
 */
public class GuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (tileEntity instanceof TileEntityTerraformer) {
			// The client's copy gets the plan and energy before its screen draws them.
			((TileEntityTerraformer) tileEntity).sendClientUpdate((EntityPlayerMP) player);
			return new ContainerTerraformer(player.field_71071_by, (TileEntityTerraformer) tileEntity);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tileEntity = world.func_147438_o(x, y, z);
		if (tileEntity instanceof TileEntityTerraformer)
			return new GUITerraformer(player.field_71071_by, (TileEntityTerraformer) tileEntity);
		return null;
	}
}
