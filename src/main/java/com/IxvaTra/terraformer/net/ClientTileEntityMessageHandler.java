/*
 * Client-side handler that finds the tile entity at the message's position in the client's current
 * world and hands it the payload.
 */
package com.IxvaTra.terraformer.net;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.tileentity.TileEntity;

public class ClientTileEntityMessageHandler implements IMessageHandler<ClientTileEntityMessage, IMessage> {

	public ClientTileEntityMessageHandler() {
	}

	@Override
	public IMessage onMessage(ClientTileEntityMessage message, MessageContext ctx) {

		// Only the world the client currently has loaded is searched, since the message holds no
		// dimension.
		TileEntity tileentity = FMLClientHandler.instance().getClient().field_71441_e.func_147438_o(message.x,
				message.y, message.z);
		// Messages for positions without a receiving tile entity are dropped silently.
		if (tileentity instanceof ClientTileEntityMessageReceiver) {
			ClientTileEntityMessageReceiver receiver = (ClientTileEntityMessageReceiver) tileentity;
			receiver.onClientMessage(message.id, message.buffer, message.size);
		}
		// No reply is sent back.
		return null;
	}

}
