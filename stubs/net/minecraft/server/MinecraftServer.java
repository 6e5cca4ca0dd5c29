// Stand-in for Minecraft 1.7.10's server: one server with one world.
package net.minecraft.server;

import net.minecraft.world.World;

public class MinecraftServer {
	private static MinecraftServer server;
	private final World world;

	/** Starts the server with its world (host). */
	public MinecraftServer(World world) {
		this.world = world;
		server = this;
	}

	public static MinecraftServer func_71276_C() {
		return server;
	}

	public World func_71218_a(int dimension) {
		return world;
	}
}
