/*
 * Implemented by tile entities that accept payloads sent to the server; only the first size bytes
 * hold data.
 */
package com.IxvaTra.terraformer.net;

public interface ServerTileEntityMessageReceiver {

	public void onServerMessage(int id, byte[] buffer, int size);

}
