// Stand-in: Fabric ClientPlayNetworking
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.minecraft.*;

public final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) { return RECEIVERS.putIfAbsent(type, handler) == null; }
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(T payload) {
		class_310 client = class_310.method_1551();
		((PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479())).receive(payload, new ClientContext(client, client.field_1724));
	}
	public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
	public interface Context { class_310 client(); class_746 player(); }
	private record ClientContext(class_310 client, class_746 player) implements Context {}
}
