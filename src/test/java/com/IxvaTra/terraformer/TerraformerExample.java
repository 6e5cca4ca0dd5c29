package com.IxvaTra.terraformer;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/**
 * Does the game's part: loads the mod as FML does, then plays a short session on a server and a
 * client.
 */
public class TerraformerExample {
	/** Where the machine stands in both worlds. */
	public static final int X = 8, Y = 64, Z = 8;

	/** Loads the mod once: fills its instance and proxy, then calls its event handlers in order. */
	public static synchronized void loadMod() throws Exception {
		if (Terraformer.instance != null)
			return;
		Object mod = Terraformer.class.newInstance();
		for (Field field : Terraformer.class.getFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(null, Class.forName(proxy.clientSide()).newInstance());
		}
		for (Class<?> event : new Class<?>[] { FMLPreInitializationEvent.class, FMLInitializationEvent.class, FMLPostInitializationEvent.class })
			for (Method method : Terraformer.class.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event)
					method.invoke(mod, event.newInstance());
	}

	/** Starts a server and a client world: Plains west of the machine, Desert from its column east. */
	public static World[] startWorlds() {
		World server = new World(false);
		World client = new World(true);
		new MinecraftServer(server);
		FMLClientHandler.instance().getClient().field_71441_e = client;
		for (int x = X - 10; x <= X + 10; x++)
			for (int z = Z - 10; z <= Z + 10; z++) {
				setBiome(server, x, z, x < X ? 1 : 2);
				setBiome(client, x, z, x < X ? 1 : 2);
			}
		return new World[] { server, client };
	}

	public static void setBiome(World world, int x, int z, int id) {
		world.func_72938_d(x, z).func_76605_m()[(z & 15) << 4 | x & 15] = (byte) id;
	}
}
