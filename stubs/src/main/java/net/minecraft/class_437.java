// Stand-in: Screen; nothing here draws
package net.minecraft;

import java.util.*;

public abstract class class_437 {
	protected final class_2561 field_22785;
	public int field_22789, field_22790;
	protected class_310 field_22787;
	protected class_327 field_22793 = new class_327();
	private final List<class_364> children = new ArrayList<>();
	private class_332 blurred;
	protected class_437(class_2561 title) { field_22785 = title; }
	public final void method_25423(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		children.clear();
		method_25426();
	}
	protected void method_25426() {}
	protected <T extends class_364> T method_37063(T child) { children.add(child); return child; }
	public List<? extends class_364> method_25396() { return children; }
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_25420(context, mouseX, mouseY, delta); }
	/**
	 * Throws when given the same context as the previous call, so one context stands for one frame
	 * here rather than the real frame count.
	 */
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { if (blurred == (blurred = context)) throw new IllegalStateException("Can only blur once per frame"); }
	public boolean method_25421() { return true; }
	public void method_25419() { field_22787.method_1507(null); }
}
