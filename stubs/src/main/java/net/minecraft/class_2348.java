// Stand-in: SimpleDefaultedRegistry
package net.minecraft;

import java.util.*;

public class class_2348<T> extends HashMap<class_2960, T> implements class_7922<T> {
	/**
	 * A missing id gives null here, while Minecraft's defaulted registry gives its default entry
	 * instead.
	 */
	public T method_10223(class_2960 id) { return get(id); }
}
