// Stand-in for Minecraft 1.7.10's client, only to build and run here.
package net.minecraft.client;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class Minecraft {
	public World field_71441_e;
	public GuiContainer field_71462_r;
	private final TextureManager textureManager = new TextureManager();

	public TextureManager func_110434_K() {
		return textureManager;
	}
}
