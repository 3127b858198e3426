// Minecraft stand-in: VertexConsumer, keeping positions only
package net.minecraft;

import org.joml.Vector3f;

public interface class_4588 {
	class_4588 method_22912(float x, float y, float z);
	default class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
		Vector3f p = entry.method_23761().transformPosition(x, y, z, new Vector3f());
		method_22912(p.x, p.y, p.z);
		return this;
	}
	default class_4588 method_1336(int red, int green, int blue, int alpha) { return this; }
	default class_4588 method_22913(float u, float v) { return this; }
	default class_4588 method_22922(int overlay) { return this; }
	default class_4588 method_60803(int light) { return this; }
	default class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) { return this; }
}
