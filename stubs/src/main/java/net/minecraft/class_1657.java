// Stand-in: PlayerEntity
package net.minecraft;

public abstract class class_1657 extends class_1309 {
	/**
	 * Passes a null type, while Minecraft's players get the player entity type.
	 */
	protected class_1657(class_1937 world) { super(null, world); }
}
