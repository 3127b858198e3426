// Minecraft stand-in: ClientPlayNetworkHandler; chat commands reach the host's server
package net.minecraft;

import java.util.function.Consumer;

public record class_634(Consumer<String> server) {
	public void method_45730(String command) { server.accept(command); }
}
