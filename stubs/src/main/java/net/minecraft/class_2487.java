// Minecraft stand-in: NbtCompound, its values keeping their NBT type ids
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
	private final Map<String, Object> values = new HashMap<>();
	public byte method_10711() { return 10; }
	// 1 byte, 3 int, 4 long, 6 double, 12 long array; lists, strings and compounds tell their own
	public boolean method_10573(String key, int type) {
		Object v = values.get(key);
		return (v instanceof class_2520 e ? e.method_10711() : v instanceof Boolean ? 1 : v instanceof Integer ? 3 : v instanceof Long ? 4
			: v instanceof Double ? 6 : v instanceof long[] ? 12 : 0) == type;
	}
	private <T> T get(String key, Class<T> type, T fallback) { Object v = values.get(key); return type.isInstance(v) ? type.cast(v) : fallback; }
	public class_2520 method_10566(String key, class_2520 element) { return (class_2520) values.put(key, element); }
	public void method_10556(String key, boolean value) { values.put(key, value); }
	public void method_10569(String key, int value) { values.put(key, value); }
	public void method_10544(String key, long value) { values.put(key, value); }
	public void method_10549(String key, double value) { values.put(key, value); }
	public void method_10582(String key, String value) { values.put(key, class_2519.method_23256(value)); }
	public void method_10564(String key, long[] value) { values.put(key, value); }
	public boolean method_10577(String key) { return get(key, Boolean.class, false); }
	public int method_10550(String key) { return get(key, Integer.class, 0); }
	public long method_10537(String key) { return get(key, Long.class, 0L); }
	public double method_10574(String key) { return get(key, Double.class, 0.0); }
	public String method_10558(String key) { return get(key, class_2519.class, class_2519.method_23256("")).value; }
	public long[] method_10565(String key) { return get(key, long[].class, new long[0]); }
	public class_2487 method_10562(String key) { return get(key, class_2487.class, new class_2487()); }
	public class_2499 method_10554(String key, int type) {
		class_2499 list = get(key, class_2499.class, new class_2499());
		return list.isEmpty() || list.get(0).method_10711() == type ? list : new class_2499();
	}
}
