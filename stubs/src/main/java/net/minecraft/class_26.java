// Stand-in: PersistentStateManager, in memory
package net.minecraft;

import java.util.*;

public class class_26 {
	private final Map<String, class_18> field_134 = new HashMap<>();
	private final Map<String, class_2487> saved = new HashMap<>();
	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
		// The deserializer receives null for the registry lookup here, unlike Minecraft.
		return (T) field_134.computeIfAbsent(id, key -> saved.containsKey(key) ? type.deserializer().apply(saved.get(key), null) : type.constructor().get());
	}
	// as quitting: each state is written, then read back on its next get
	public void method_125() { field_134.forEach((id, state) -> saved.put(id, state.method_75(new class_2487(), null))); field_134.clear(); }
}
