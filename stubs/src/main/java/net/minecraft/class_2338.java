// Stand-in: BlockPos
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2338 extends class_2382 {
	public static final class_9139<ByteBuf, class_2338> field_48404 = new class_9139<>() {};
	public class_2338(int x, int y, int z) { super(x, y, z); }
	public static class_2338 method_10092(long l) { return new class_2338((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38)); }
	public long method_10063() { return ((long) method_10263() & 0x3FFFFFF) << 38 | ((long) method_10260() & 0x3FFFFFF) << 12 | method_10264() & 0xFFFL; }
	public class_2338 method_10062() { return this; }
	public class_2338 method_10069(int x, int y, int z) { return new class_2338(method_10263() + x, method_10264() + y, method_10260() + z); }
}
