// Stand-in for Minecraft 1.7.10's NetHandlerPlayServer: the server's end of the one client's connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
	/** The one client's connection, set when it connects. */
	public static NetHandlerPlayServer client;
	public final EntityPlayerMP field_147369_b;

	/** Connects the client, playing as this player (host). */
	public NetHandlerPlayServer(EntityPlayerMP player) {
		field_147369_b = player;
		client = this;
	}
}
