// Stand-in: ClientPlayNetworkHandler
package net.minecraft;

import java.util.function.*;

/**
 * The command goes straight to the given consumer, with no packet sent.
 */
public record class_634(Consumer<String> server) {
	public void method_45730(String command) { server.accept(command); }
}
