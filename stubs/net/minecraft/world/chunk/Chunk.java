// Stand-in for Minecraft 1.7.10's Chunk: its 16x16 biome array, filled by the host.
package net.minecraft.world.chunk;

public class Chunk {
	public boolean field_76643_l;
	private byte[] biomes = new byte[256];

	public byte[] func_76605_m() {
		return biomes;
	}

	public void func_76616_a(byte[] array) {
		biomes = array;
	}
}
