// Stand-in: Item
package net.minecraft;

public class class_1792 {
	public class_1792(class_1793 settings) {}
	/**
	 * Ignores the max count, which Minecraft's item settings keep.
	 */
	public static class class_1793 { public class_1793 method_7889(int maxCount) { return this; } }
}
