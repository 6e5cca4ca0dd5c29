// Stand-in for Minecraft 1.7.10's BiomeGenBase: a few of the game's biomes, one with an id above 127.
package net.minecraft.world.biome;

public class BiomeGenBase {
	private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];
	public final int field_76756_M;
	public final String field_76791_y;
	public final int field_76790_z;

	static {
		new BiomeGenBase(0, "Ocean", 0x000070);
		new BiomeGenBase(1, "Plains", 0x8DB360);
		new BiomeGenBase(2, "Desert", 0xFA9418);
		new BiomeGenBase(3, "Extreme Hills", 0x606060);
		new BiomeGenBase(4, "Forest", 0x056621);
		new BiomeGenBase(5, "Taiga", 0x0B6659);
		new BiomeGenBase(6, "Swampland", 0x07F9B2);
		new BiomeGenBase(7, "River", 0x0000FF);
		new BiomeGenBase(129, "Sunflower Plains", 0x8DB360);
	}

	private BiomeGenBase(int id, String name, int color) {
		field_76756_M = id;
		field_76791_y = name;
		field_76790_z = color;
		biomeList[id] = this;
	}

	/** Null for an id with no biome; Ocean outside 0 to 255. */
	public static BiomeGenBase func_150568_d(int id) {
		return id >= 0 && id < biomeList.length ? biomeList[id] : biomeList[0];
	}
}
