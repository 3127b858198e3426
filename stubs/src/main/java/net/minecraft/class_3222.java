// Stand-in: ServerPlayerEntity
package net.minecraft;

import java.util.function.*;

public class class_3222 extends class_1657 {
	private final Consumer<String> connection;
	class_3222(class_3218 world, Consumer<String> connection) { super(world); this.connection = connection; }
	public class_3218 method_51469() { return (class_3218) method_37908(); }
	/**
	 * The overlay flag is ignored; Minecraft shows overlay messages above the hotbar.
	 */
	public void method_7353(class_2561 message, boolean overlay) { connection.accept("[chat] " + message.getString()); }
	public void method_5859(double x, double y, double z) { super.method_5859(x, y, z); connection.accept("[pos] " + x + " " + y + " " + z); }
}
