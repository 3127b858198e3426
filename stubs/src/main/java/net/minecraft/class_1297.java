// Stand-in: Entity
package net.minecraft;

import java.util.*;

public abstract class class_1297 {
	private final class_1299<?> type;
	private final class_1937 world;
	protected final class_2945 field_6011 = new class_2945();
	public boolean field_5960;
	public int field_6012;
	private double x, y, z;
	private float yaw;
	UUID uuid = UUID.randomUUID();
	public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; method_5693(field_6011.new class_9222()); }
	protected void method_5693(class_2945.class_9222 builder) {}
	protected void method_5749(class_2487 nbt) {}
	protected void method_5652(class_2487 nbt) {}
	public boolean method_30948() { return false; }
	public boolean method_30949(class_1297 other) { return other.method_30948(); }
	public boolean method_5643(class_1282 source, float amount) { return false; }
	public class_1299<?> method_5864() { return type; }
	public class_1937 method_37908() { return world; }
	public UUID method_5667() { return uuid; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public int method_31477() { return (int) Math.floor(x); }
	public int method_31479() { return (int) Math.floor(z); }
	public class_2338 method_24515() { return new class_2338(method_31477(), (int) Math.floor(y), method_31479()); }
	public float method_36454() { return yaw; }
	public double method_5858(class_1297 o) { return Math.pow(x - o.x, 2) + Math.pow(y - o.y, 2) + Math.pow(z - o.z, 2); }
	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void method_5859(double x, double y, double z) { method_5814(x, y, z); }
}
