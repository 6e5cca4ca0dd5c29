/*
 * Implemented by tile entities that accept payloads sent to the client; only the first size bytes
 * hold data.
 */
package com.IxvaTra.terraformer.net;

public interface ClientTileEntityMessageReceiver {

	public void onClientMessage(int id, byte[] buffer, int size);

}
