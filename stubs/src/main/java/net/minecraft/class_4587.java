// Stand-in: MatrixStack; nothing here draws
package net.minecraft;

import org.joml.Quaternionf;

public class class_4587 {
	/**
	 * Every transform is a no-op here, unlike Minecraft's matrix stack.
	 */
	public void method_22903() {}
	public void method_22909() {}
	public class_4665 method_23760() { return new class_4665(); }
	public void method_22905(float x, float y, float z) {}
	public void method_22907(Quaternionf rotation) {}
	public static final class class_4665 {}
}
