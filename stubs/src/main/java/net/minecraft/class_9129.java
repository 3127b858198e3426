// Stand-in: RegistryByteBuf
package net.minecraft;

public abstract class class_9129 extends class_2540 {}
