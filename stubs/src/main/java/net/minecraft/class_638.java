// Stand-in: ClientWorld, sharing the server world
package net.minecraft;

public class class_638 extends class_1937 {
	class_638(class_1937 server) { super(server.blocks, server.entities); }
	public boolean method_8608() { return true; }
}
