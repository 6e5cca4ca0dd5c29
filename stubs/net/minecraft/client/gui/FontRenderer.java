// Stand-in for Minecraft 1.7.10's FontRenderer: writes into GuiContainer's image.
package net.minecraft.client.gui;

import java.awt.Color;

import net.minecraft.client.gui.inventory.GuiContainer;

public class FontRenderer {
	public int func_78276_b(String text, int x, int y, int color) {
		GuiContainer.graphics.setColor(new Color(color));
		GuiContainer.graphics.drawString(text, x, y + 8);
		return x + GuiContainer.graphics.getFontMetrics().stringWidth(text);
	}
}
