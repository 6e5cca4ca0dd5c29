// Stand-in for FML's MessageContext (Forge 1.7.10): every message to the server comes from the one client.
package cpw.mods.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
	public NetHandlerPlayServer getServerHandler() {
		return NetHandlerPlayServer.client;
	}
}
