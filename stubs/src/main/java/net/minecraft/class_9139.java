// Stand-in: PacketCodec
package net.minecraft;

import java.util.function.*;

public interface class_9139<B, V> {
	V decode(B buf);
	void encode(B buf, V value);
	default <O> class_9139<B, O> method_56432(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
		class_9139<B, V> codec = this;
		return new class_9139<>() {
			public O decode(B buf) { return to.apply(codec.decode(buf)); }
			public void encode(B buf, O value) { codec.encode(buf, from.apply(value)); }
		};
	}
	default <O> class_9139<B, O> method_56433(class_9140<B, V, O> function) { return function.apply(this); }
	interface class_9140<B, S, T> { class_9139<B, T> apply(class_9139<B, S> codec); }
}
