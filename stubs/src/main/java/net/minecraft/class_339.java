// Minecraft stand-in: ClickableWidget
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_6379 {
	private final int x, y, width, height;
	private final class_2561 message;
	public class_339(int x, int y, int width, int height, class_2561 message) { this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; }
	public class_2561 method_25369() { return message; }
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		context.method_25294(x, y, x + width, y + height, 0xFF000000);
		context.method_25294(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF6F6F6F);
		context.method_27534(null, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
	}
}
