// Stand-in: PacketByteBuf
package net.minecraft;

import io.netty.buffer.ByteBuf;

/**
 * Declares none of the real buffer's read or write methods.
 */
public abstract class class_2540 extends ByteBuf {}
