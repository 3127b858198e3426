// Stand-in: VertexConsumer; nothing here draws
package net.minecraft;

/**
 * Each method ignores its arguments and returns this same consumer, so call chains run with no
 * effect.
 */
public interface class_4588 {
	default class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) { return this; }
	default class_4588 method_1336(int r, int g, int b, int a) { return this; }
	default class_4588 method_22913(float u, float v) { return this; }
	default class_4588 method_22922(int overlay) { return this; }
	default class_4588 method_60803(int light) { return this; }
	default class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) { return this; }
}
