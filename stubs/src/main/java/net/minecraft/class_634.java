// Minecraft stand-in: ClientPlayNetworkHandler; chat commands reach the host's server
package net.minecraft;

import java.util.function.Consumer;

public class class_634 {
	private final Consumer<String> server;
	class_634(Consumer<String> server) { this.server = server; }
	public void method_45730(String command) { server.accept(command); }
}
