/*
 * Server-side handler that checks the sending player against the message's dimension and position,
 * then passes the payload to the tile entity there.
 */
package com.IxvaTra.terraformer.net;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class ServerTileEntityMessageHandler implements IMessageHandler<ServerTileEntityMessage, IMessage> {

	public ServerTileEntityMessageHandler() {
	}

	@Override
	public IMessage onMessage(ServerTileEntityMessage message, MessageContext ctx) {
		// Only a machine in the sender's dimension and within its reach, as for an inventory.
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		// 64 is a squared distance measured to the block centre, so the reach is 8 blocks; a
		// player 9 blocks away is refused.
		if (message.dimension != player.field_71093_bK || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) >= 64.0D)
			return null;
		MinecraftServer server = MinecraftServer.func_71276_C();
		// The world is chosen by the message's dimension, which the line above has already matched
		// to the player.
		World world = server.func_71218_a(message.dimension);
		TileEntity tileentity = world.func_147438_o(message.x, message.y, message.z);
		// Positions without a receiving tile entity are ignored.
		if (tileentity instanceof ServerTileEntityMessageReceiver) {
			ServerTileEntityMessageReceiver receiver = (ServerTileEntityMessageReceiver) tileentity;
			receiver.onServerMessage(message.id, message.buffer, message.size);
		}
		// No reply is sent back.
		return null;
	}

}
