// Stand-in: PacketCodecs
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.util.List;

public interface class_9135 {
	static <B extends ByteBuf, V> class_9139.class_9140<B, V, List<V>> method_56363() { return codec -> new class_9139<>() {}; }
}
