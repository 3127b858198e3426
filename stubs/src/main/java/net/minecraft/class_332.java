// Stand-in: DrawContext, drawing into an image
package net.minecraft;

import java.awt.*;
import java.awt.image.BufferedImage;

public class class_332 {
	private final Graphics2D graphics;
	class_332(BufferedImage image) { graphics = image.createGraphics(); graphics.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 8)); }
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		graphics.setColor(new Color(color, true));
		graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
	}
	public void method_49601(int x, int y, int width, int height, int color) {
		graphics.setColor(new Color(color, true));
		graphics.drawRect(x, y, width - 1, height - 1);
	}
	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		graphics.setColor(new Color(color));
		graphics.drawString(text.getString(), centerX - graphics.getFontMetrics().stringWidth(text.getString()) / 2, y + 7);
	}
}
