// Stand-in: ButtonWidget; nothing here draws
package net.minecraft;

public class class_4185 extends class_339 {
	protected final class_4241 field_22767;
	protected class_4185(class_2561 message, class_4241 onPress) { super(message); field_22767 = onPress; }
	public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(new class_4185(message, onPress)); }
	public void method_25306() { field_22767.onPress(this); }
	public interface class_4241 { void onPress(class_4185 button); }
	public record class_7840(class_4185 method_46431) {
		/**
		 * Position and size are dropped; Minecraft's builder keeps them for the button.
		 */
		public class_7840 method_46434(int x, int y, int width, int height) { return this; }
	}
}
