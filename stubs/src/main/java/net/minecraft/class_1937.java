// Stand-in: World over a terrain of gentle hills, water below y 62
package net.minecraft;

import java.util.*;

public abstract class class_1937 {
	final Map<Long, class_2680> blocks;
	final List<class_1297> entities;
	long time;
	class_1937(Map<Long, class_2680> blocks, List<class_1297> entities) { this.blocks = blocks; this.entities = entities; }
	public abstract boolean method_8608();
	public long method_8510() { return time; }
	private static int ground(int x, int z) { return 64 + (int) Math.round(3 * Math.sin(x / 40.0) + 3 * Math.sin(z / 30.0)); }
	public class_2680 method_8320(class_2338 pos) {
		int y = pos.method_10264(), ground = ground(pos.method_10263(), pos.method_10260());
		class_2248 block = y < ground - 1 ? class_2246.field_10340 : y == ground - 1 ? (ground < 65 ? class_2246.field_10102 : class_2246.field_10219)
			: y < 62 ? class_2246.field_10382 : class_2246.field_10124;
		return blocks.getOrDefault(pos.method_10063(), block.method_9564());
	}
	/**
	 * Always returns true, even when the state is unchanged, unlike Minecraft.
	 */
	public boolean method_8501(class_2338 pos, class_2680 state) { blocks.put(pos.method_10063(), state); return true; }
	/**
	 * Ignores the heightmap type, unlike Minecraft.
	 */
	public int method_8624(class_2902.class_2903 type, int x, int z) {
		int top = Math.max(ground(x, z), 62);
		for (int y = 320; y > top; y--) if (blocks.containsKey(new class_2338(x, y - 1, z).method_10063())) return y;
		return top;
	}
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
}
