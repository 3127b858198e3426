// Minecraft stand-in: SimpleDefaultedRegistry, behind Registries.ITEM and ENTITY_TYPE
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2348<T> extends HashMap<class_2960, T> implements class_7922<T> {
	public T method_10223(class_2960 id) { return get(id); }
	public class_2960 method_10221(T value) { return entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
}
