// Minecraft stand-in: PacketCodec
package net.minecraft;

import java.util.function.Function;

public interface class_9139<B, V> extends class_9141<B, V>, class_9142<B, V> {
	static <B, V> class_9139<B, V> method_56438(class_9142<B, V> encoder, class_9141<B, V> decoder) {
		return new class_9139<>() {
			public V decode(B buf) { return decoder.decode(buf); }
			public void encode(B buf, V value) { encoder.encode(buf, value); }
		};
	}
	default <O> class_9139<B, O> method_56432(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
		return method_56438((buf, value) -> encode(buf, from.apply(value)), buf -> to.apply(decode(buf)));
	}
	default <O> class_9139<B, O> method_56433(class_9140<B, V, O> function) { return function.apply(this); }
	interface class_9140<B, S, T> { class_9139<B, T> apply(class_9139<B, S> codec); }
}
