// Stand-in: PersistentStateManager, saving into one compound
package net.minecraft;

import java.util.*;

public class class_26 {
	private final Map<String, class_18> field_134 = new HashMap<>();
	private final class_2487 data;
	public class_26(class_2487 data) { this.data = data; }
	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
		return (T) field_134.computeIfAbsent(id, key -> data.method_10573(key, 10) ? type.deserializer().apply(data.method_10562(key), null) : type.constructor().get());
	}
	public void method_125() { field_134.forEach((id, state) -> data.method_10566(id, state.method_75(new class_2487(), null))); }
}
