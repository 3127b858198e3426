// Stand-in: Fabric ClientPlayNetworking
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.minecraft.*;

public final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) { return RECEIVERS.putIfAbsent(type, handler) == null; }
	@SuppressWarnings("unchecked")
	public static void receive(class_8710 payload) { ((PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479())).receive(payload, new Context() {}); }
	public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
	/**
	 * Empty here, while Fabric's context gives the client, the player and a response sender.
	 */
	public interface Context {}
}
