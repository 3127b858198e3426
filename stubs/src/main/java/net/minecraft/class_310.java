// Stand-in: MinecraftClient, 1280 x 720 at GUI scale 3
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_638 field_1687;
	public class_437 field_1755;
	class_310() { instance = this; }
	public static class_310 method_1551() { return instance; }
	public class_634 method_1562() { return field_1724 == null ? null : field_1724.field_3944; }
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		// A fixed 427 by 240 size; Minecraft passes the window's scaled size.
		if (screen != null) screen.method_25423(this, 427, 240);
	}
}
