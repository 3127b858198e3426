// Stand-in: Registry
package net.minecraft;

public interface class_2378<T> {
	T method_10223(class_2960 id);
	/**
	 * Overwrites a duplicate id here, where Minecraft's registry throws.
	 */
	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { ((class_2348<V>) registry).put(id, entry); return entry; }
}
