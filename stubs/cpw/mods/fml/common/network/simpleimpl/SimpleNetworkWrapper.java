// Stand-in for FML's SimpleNetworkWrapper (Forge 1.7.10): each send is encoded, decoded and
// handled at once by the handler registered for the receiving side.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Unlike FML's SimpleNetworkWrapper, the channel name, target point and player are ignored, and a
 * handler's reply is dropped rather than sent back.
 */
public class SimpleNetworkWrapper {
	private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
	private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
	private final Map<Integer, IMessageHandler> handlers = new HashMap<Integer, IMessageHandler>();
	private final Map<Integer, Side> sides = new HashMap<Integer, Side>();

	public SimpleNetworkWrapper(String channelName) {
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
			Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
		try {
			handlers.put(discriminator, handler.newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		discriminators.put(type, discriminator);
		types.put(discriminator, type);
		sides.put(discriminator, side);
	}

	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
		deliver(message, Side.CLIENT);
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, Side.CLIENT);
	}

	public void sendToServer(IMessage message) {
		deliver(message, Side.SERVER);
	}

	private void deliver(IMessage message, Side side) {
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminators.get(message.getClass()));
		message.toBytes(buf);
		int discriminator = buf.readByte();
		if (sides.get(discriminator) != side)
			throw new IllegalStateException(message.getClass().getName() + " has no " + side + " handler");
		IMessage received;
		try {
			received = types.get(discriminator).newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		received.fromBytes(buf);
		handlers.get(discriminator).onMessage(received, new MessageContext());
	}
}
