// Stand-in for LWJGL 2's Keyboard: keys are held down by the host.
package org.lwjgl.input;

public class Keyboard {
	public static final int KEY_LSHIFT = 42;
	public static final int KEY_RSHIFT = 54;
	private static final boolean[] down = new boolean[256];

	public static boolean isKeyDown(int key) {
		return down[key];
	}

	/** Holds a key down or lets it go (host). */
	public static void setKeyDown(int key, boolean held) {
		down[key] = held;
	}
}
