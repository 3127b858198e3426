// Stand-in: PersistentStateManager, in memory
package net.minecraft;

import java.util.*;

public class class_26 {
	private final Map<String, class_18> field_134 = new HashMap<>();
	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) { return (T) field_134.computeIfAbsent(id, key -> type.constructor().get()); }
}
