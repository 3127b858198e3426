// Stand-in: ServerWorld
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 {
	private final class_26 states;
	class_3218(Map<Long, class_2680> blocks, class_26 states) { super(blocks, new ArrayList<>()); this.states = states; }
	public boolean method_8608() { return false; }
	public class_26 method_17983() { return states; }
	public Iterable<class_1297> method_27909() { return entities; }
	/**
	 * Builds a new unmodifiable list from all entities on each call, not the world's live player
	 * list.
	 */
	public List<class_3222> method_18456() { return entities.stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList(); }
}
