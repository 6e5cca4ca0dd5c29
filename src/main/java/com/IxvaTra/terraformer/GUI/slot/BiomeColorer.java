/*
 * Stores a corner and tests whether a point lies in the inclusive box from xt to xt+2 and yt to
 * yt+15, a 3-by-16 area.
 */
package com.IxvaTra.terraformer.GUI.slot;

public class BiomeColorer {

	public int xt;
	public int yt;
	
	public BiomeColorer(int x, int y) {
		this.xt = x;
		this.yt = y;
	}
	
	public boolean isInbounds(int x, int y, int xStart, int yStart)
    {
        return x > (this.xt - 1) && y > (this.yt - 1) && x < (this.xt + 2 + 1) && y < (this.yt + 15 + 1);
    }

}
