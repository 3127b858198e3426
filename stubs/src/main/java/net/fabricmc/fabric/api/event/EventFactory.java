// Stand-in: Fabric EventFactory
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.*;
import java.util.function.*;

public final class EventFactory {
	@SuppressWarnings("unchecked")
	public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
		return new Event<>() {
			private final List<T> listeners = new ArrayList<>();
			{ invoker = invokerFactory.apply((T[]) Array.newInstance(type, 0)); }
			public void register(T listener) {
				listeners.add(listener);
				invoker = invokerFactory.apply(listeners.toArray((T[]) Array.newInstance(type, 0)));
			}
		};
	}
}
