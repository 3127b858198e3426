// Stand-in: Fabric ServerPlayNetworking, over the host's in-memory connection
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

public final class ServerPlayNetworking {
	public static void send(class_3222 player, class_8710 payload) { ClientPlayNetworking.receive(payload); }
}
