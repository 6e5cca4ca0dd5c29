// Stand-in for Minecraft 1.7.10's World: chunks made on demand, blocks and tile entities by position.
package net.minecraft.world;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;

public class World {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w = new WorldProvider();
	private final Map<List<Integer>, Chunk> chunks = new HashMap<List<Integer>, Chunk>();
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();

	/** A server world, or with isRemote a client's (host). */
	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public Chunk func_72938_d(int x, int z) {
		List<Integer> key = Arrays.asList(x >> 4, z >> 4);
		if (!chunks.containsKey(key))
			chunks.put(key, new Chunk());
		return chunks.get(key);
	}

	public BiomeGenBase func_72807_a(int x, int z) {
		return BiomeGenBase.func_150568_d(func_72938_d(x, z).func_76605_m()[(z & 15) << 4 | x & 15] & 255);
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(Arrays.asList(x, y, z));
	}

	public Block func_147439_a(int x, int y, int z) {
		return blocks.get(Arrays.asList(x, y, z));
	}

	/** Places the block, null for none; a BlockContainer gets a new tile entity. */
	public boolean func_147449_b(int x, int y, int z, Block block) {
		List<Integer> pos = Arrays.asList(x, y, z);
		if (blocks.get(pos) == block)
			return false;
		blocks.put(pos, block);
		tileEntities.remove(pos);
		if (block instanceof BlockContainer) {
			TileEntity tileEntity = ((BlockContainer) block).func_149915_a(this, 0);
			tileEntity.field_145850_b = this;
			tileEntity.field_145851_c = x;
			tileEntity.field_145848_d = y;
			tileEntity.field_145849_e = z;
			tileEntities.put(pos, tileEntity);
		}
		return true;
	}

	/** Nothing is sent to clients here. */
	public void func_147471_g(int x, int y, int z) {
	}
}
