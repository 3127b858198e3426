// Minecraft stand-in: DrawContext, drawing into an image
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class class_332 {
	private final Graphics2D graphics;
	class_332(BufferedImage image) { graphics = image.createGraphics(); graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 8)); }
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		graphics.setColor(new Color(color, true));
		graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
	}
	public void method_49601(int x, int y, int width, int height, int color) {
		method_25294(x, y, x + width, y + 1, color);
		method_25294(x, y + height - 1, x + width, y + height, color);
		method_25294(x, y + 1, x + 1, y + height - 1, color);
		method_25294(x + width - 1, y + 1, x + width, y + height - 1, color);
	}
	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		String s = text.getString();
		graphics.setColor(new Color(color));
		graphics.drawString(s, centerX - graphics.getFontMetrics().stringWidth(s) / 2, y + 7);
	}
}
