// Stand-in for LWJGL 2's GL11: no-ops, drawing goes into GuiContainer's image.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_LIGHTING = 0x0B50;
	public static final int GL_DEPTH_TEST = 0x0B71;

	public static void glColor4f(float red, float green, float blue, float alpha) {
	}

	public static void glDisable(int cap) {
	}

	public static void glEnable(int cap) {
	}

	public static void glColorMask(boolean red, boolean green, boolean blue, boolean alpha) {
	}
}
