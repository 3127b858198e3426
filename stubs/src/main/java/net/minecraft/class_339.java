// Stand-in: ClickableWidget
package net.minecraft;

public abstract class class_339 implements class_364 {
	int x, y, width = 150, height = 20;
	private final class_2561 message;
	public class_339(class_2561 message) { this.message = message; }
	public class_2561 method_25369() { return message; }
	public void method_25394(class_332 c, int mouseX, int mouseY, float d) {
		c.method_25294(x, y, x + width, y + height, 0xFF6F6F6F);
		c.method_49601(x, y, width, height, 0xFF000000);
		c.method_27534(null, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFF);
	}
}
