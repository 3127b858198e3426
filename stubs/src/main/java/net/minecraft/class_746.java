// Stand-in: ClientPlayerEntity
package net.minecraft;

public class class_746 extends class_1657 {
	public final class_634 field_3944;
	class_746(class_638 world, class_634 networkHandler) { super(world); field_3944 = networkHandler; }
}
