// Stand-in: Fabric PayloadTypeRegistry
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;

public interface PayloadTypeRegistry<B extends class_2540> {
	<T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);
	static PayloadTypeRegistry<class_9129> playS2C() { return PayloadTypes.PLAY_S2C; }
}

@SuppressWarnings({"rawtypes", "unchecked"})
final class PayloadTypes<B extends class_2540> extends HashMap<class_8710.class_9154<?>, class_8710.class_9155> implements PayloadTypeRegistry<B> {
	static final PayloadTypes<class_9129> PLAY_S2C = new PayloadTypes<>();
	public class_8710.class_9155 register(class_8710.class_9154 id, class_9139 codec) { put(id, new class_8710.class_9155(id, codec)); return get(id); }
}
