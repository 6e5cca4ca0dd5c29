package com.IxvaTra.terraformer.net;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ServerTileEntityMessageHandler implements IMessageHandler<ServerTileEntityMessage, IMessage> {

	public ServerTileEntityMessageHandler() {
	}

	@Override
	public IMessage onMessage(ServerTileEntityMessage message, MessageContext ctx) {
		MinecraftServer server = MinecraftServer.func_71276_C();
		World world = server.func_71218_a(message.dimension);
		TileEntity tileentity = world.func_147438_o(message.x, message.y, message.z);
		if (tileentity instanceof ServerTileEntityMessageReceiver) {
			ServerTileEntityMessageReceiver ctemr = (ServerTileEntityMessageReceiver) tileentity;
			ctemr.onServerMessage(message.id, message.buffer, message.size);
		}
		return null;
	}

}
