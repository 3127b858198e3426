// Stand-in: RegistryByteBuf
package net.minecraft;

public class class_9129 extends class_2540 {}
