// Stand-in: Fabric ServerPlayNetworking, sending through the codec
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public final class ServerPlayNetworking {
	@SuppressWarnings("unchecked")
	public static void send(class_3222 player, class_8710 payload) {
		class_9139<class_9129, class_8710> codec = PayloadTypes.PLAY_S2C.get(payload.method_56479()).codec();
		class_9129 buf = new class_9129();
		codec.encode(buf, payload);
		ClientPlayNetworking.receive(codec.decode(buf));
	}
}
