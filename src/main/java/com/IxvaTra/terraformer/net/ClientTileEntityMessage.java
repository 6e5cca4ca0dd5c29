/*
 * A packet carrying a block position, a message id and a byte payload to the client. toBytes
 * writes x, y, z, id, size and then the payload, and fromBytes must read those fields back in
 * exactly that order.
 */
package com.IxvaTra.terraformer.net;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.tileentity.TileEntity;

public class ClientTileEntityMessage implements IMessage {

	public int x = 0;
	public int y = 0;
	public int z = 0;
	public int id = 0;
	public int size = 0;
	/**
	 * May hold more than size bytes once reused, so only the first size bytes are valid data.
	 */
	public byte[] buffer = new byte[1];

	public ClientTileEntityMessage() {
	}

	public ClientTileEntityMessage(TileEntity tileentity, int id, byte[] buffer) {
		this(tileentity.field_145851_c, tileentity.field_145848_d, tileentity.field_145849_e, id, buffer);
	}

	public ClientTileEntityMessage(int x, int y, int z, int id, byte[] buffer) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.id = id;
		// The payload length comes from the array, so the whole given array is sent.
		this.size = buffer.length;
		this.buffer = buffer;
	}

	public void fromBytes(ByteBuf buf) {
		x = buf.readInt();
		y = buf.readInt();
		z = buf.readInt();
		id = buf.readInt();
		size = buf.readInt();
		// Checked before allocating, so a bad length cannot create a huge array: size 3 with 10
		// bytes left passes, while size 20 with 10 left throws.
		if (size < 0 || size > buf.readableBytes()) {
			throw new IndexOutOfBoundsException("size: " + size + ", readable: " + buf.readableBytes());
		}
		// The array is replaced only when it is too small; a larger existing array is kept.
		if (size > buffer.length) {
			buffer = new byte[size];
		}
		buf.readBytes(buffer, 0, size);
	}

	public void toBytes(ByteBuf buf) {
		buf.writeInt(x);
		buf.writeInt(y);
		buf.writeInt(z);
		buf.writeInt(id);
		buf.writeInt(size);
		buf.writeBytes(buffer, 0, size);
	}

}
