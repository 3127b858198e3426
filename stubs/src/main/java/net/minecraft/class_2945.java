// Stand-in: DataTracker
package net.minecraft;

import java.util.*;

public class class_2945 extends HashMap<class_2940<?>, Object> {
	/**
	 * Each call gives a new key with no id, unlike the real method, which numbers each class's
	 * data.
	 */
	public static <T> class_2940<T> method_12791(Class<?> entityClass, class_2941<T> handler) { return new class_2940<>(); }
	@SuppressWarnings("unchecked")
	public <T> T method_12789(class_2940<T> data) { return (T) get(data); }
	public <T> void method_12778(class_2940<T> data, T value) { put(data, value); }
	public class class_9222 {
		public <T> class_9222 method_56912(class_2940<T> data, T value) { put(data, value); return this; }
	}
}
