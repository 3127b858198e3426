// Stand-in: DrawContext; nothing here draws
package net.minecraft;

public class class_332 {
	public void method_25294(int x1, int y1, int x2, int y2, int color) {}
	public void method_49601(int x, int y, int width, int height, int color) {}
	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {}
}
