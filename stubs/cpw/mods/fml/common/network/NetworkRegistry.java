// Stand-in for FML's NetworkRegistry (Forge 1.7.10), only to build and run here.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry {
	INSTANCE;

	/** The GUI handler of each mod instance, read by EntityPlayer.openGui and the host. */
	public final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		return new SimpleNetworkWrapper(name);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	/** The one client is always in range here. */
	public static class TargetPoint {
		public TargetPoint(int dimension, double x, double y, double z, double range) {
		}
	}
}
