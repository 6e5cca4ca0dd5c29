// Stand-in for Minecraft 1.7.10's GuiContainer (with Forge's drawHoveringText): draws into one
// image that the host can save.
package net.minecraft.client.gui.inventory;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.inventory.Container;

/**
 * Unlike Minecraft's GuiContainer, the constructor ignores its container, and drawScreen paints
 * only the background and then the shifted foreground, with no slots, items or tooltips of its
 * own. drawTexturedModalRect copies pixels one to one whatever the texture's size, while Minecraft
 * scales texture coordinates for a 256-pixel texture.
 */
public abstract class GuiContainer {
	/** The screen every draw paints into, made by setWorldAndResolution (host). */
	public static BufferedImage screen;
	public static Graphics2D graphics;
	public int field_146999_f = 176;
	public int field_147000_g = 166;
	public int field_146294_l;
	public int field_146295_m;
	public FontRenderer field_146289_q;
	public Minecraft field_146297_k;

	public GuiContainer(Container container) {
	}

	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = new FontRenderer();
		field_146294_l = width;
		field_146295_m = height;
		screen = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		graphics = screen.createGraphics();
		graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 9));
		func_73866_w_();
	}

	public void func_73866_w_() {
	}

	protected void func_146979_b(int mouseX, int mouseY) {
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		int left = (field_146294_l - field_146999_f) / 2;
		int top = (field_146295_m - field_147000_g) / 2;
		graphics.translate(left, top);
		func_146979_b(mouseX, mouseY);
		graphics.translate(-left, -top);
	}

	protected void func_73864_a(int mouseX, int mouseY, int button) {
	}

	public boolean func_73868_f() {
		return true;
	}

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		graphics.drawImage(field_146297_k.func_110434_K().bound, x, y, x + width, y + height, u, v, u + width, v + height, null);
	}

	public static void func_73734_a(int left, int top, int right, int bottom, int color) {
		graphics.setColor(new Color(color, true));
		graphics.fillRect(left, top, right - left, bottom - top);
	}

	protected void func_73733_a(int left, int top, int right, int bottom, int colorTop, int colorBottom) {
		graphics.setPaint(new GradientPaint(0, top, new Color(colorTop, true), 0, bottom, new Color(colorBottom, true)));
		graphics.fillRect(left, top, right - left, bottom - top);
	}

	protected void drawHoveringText(List lines, int x, int y, FontRenderer font) {
		int width = 0;
		for (Object line : lines)
			width = Math.max(width, graphics.getFontMetrics().stringWidth((String) line));
		func_73734_a(x + 9, y - 15, x + 15 + width, y - 11 + lines.size() * 10, 0xF0100010);
		for (int i = 0; i < lines.size(); i++)
			font.func_78276_b((String) lines.get(i), x + 12, y - 12 + i * 10, 0xFFFFFF);
	}
}
