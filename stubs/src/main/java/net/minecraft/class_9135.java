// Stand-in: PacketCodecs
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.util.*;

public interface class_9135 {
	static <B extends ByteBuf, V> class_9139.class_9140<B, V, List<V>> method_56363() {
		return codec -> new class_9139<>() {
			public List<V> decode(B buf) {
				List<V> list = new ArrayList<>();
				for (int n = buf.readInt(); n > 0; n--) list.add(codec.decode(buf));
				return list;
			}
			public void encode(B buf, List<V> list) {
				buf.writeInt(list.size());
				list.forEach(value -> codec.encode(buf, value));
			}
		};
	}
}
