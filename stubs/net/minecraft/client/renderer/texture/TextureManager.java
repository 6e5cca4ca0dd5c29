// Stand-in for Minecraft 1.7.10's TextureManager: loads textures from the classpath.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** The texture that drawTexturedModalRect copies from. */
	public BufferedImage bound;

	public void func_110577_a(ResourceLocation location) {
		String[] parts = location.toString().split(":", 2);
		String path = "/assets/" + parts[0] + "/" + parts[1];
		try (InputStream in = TextureManager.class.getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("missing texture " + path);
			bound = ImageIO.read(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
