// Stand-in: NbtCompound
package net.minecraft;

import java.util.*;

public class class_2487 extends HashMap<String, Object> implements class_2520 {
	public byte method_10711() { return 10; }
	/**
	 * Integers and Booleans report type 0 here, not 3 and 1 as in Minecraft, and 99 matches no
	 * number.
	 */
	public boolean method_10573(String key, int type) {
		Object v = get(key);
		return (v instanceof class_2520 e ? e.method_10711() : v instanceof Long ? 4 : 0) == type;
	}
	private <T> T get(String key, Class<T> type, T fallback) { return type.isInstance(get(key)) ? type.cast(get(key)) : fallback; }
	public class_2520 method_10566(String key, class_2520 value) { return (class_2520) put(key, value); }
	public void method_10556(String key, boolean value) { put(key, value); }
	public void method_10569(String key, int value) { put(key, value); }
	public void method_10544(String key, long value) { put(key, value); }
	public void method_10564(String key, long[] value) { put(key, value); }
	public boolean method_10577(String key) { return get(key, Boolean.class, false); }
	public int method_10550(String key) { return get(key, Integer.class, 0); }
	public long method_10537(String key) { return get(key, Long.class, 0L); }
	public long[] method_10565(String key) { return get(key, long[].class, new long[0]); }
	public class_2487 method_10562(String key) { return get(key, class_2487.class, new class_2487()); }
	public class_2499 method_10554(String key, int type) {
		class_2499 list = get(key, class_2499.class, new class_2499());
		return list.isEmpty() || list.get(0).method_10711() == type ? list : new class_2499();
	}
}
