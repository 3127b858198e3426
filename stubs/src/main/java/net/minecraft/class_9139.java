// Stand-in: PacketCodec; the connection is in memory: nothing is encoded
package net.minecraft;

import java.util.function.Function;

public interface class_9139<B, V> {
	default <O> class_9139<B, O> method_56432(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) { return new class_9139<>() {}; }
	default <O> class_9139<B, O> method_56433(class_9140<B, V, O> function) { return function.apply(this); }
	interface class_9140<B, S, T> { class_9139<B, T> apply(class_9139<B, S> codec); }
}
