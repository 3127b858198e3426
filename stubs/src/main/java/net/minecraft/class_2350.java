// Stand-in: Direction
package net.minecraft;

public enum class_2350 {
	field_11033, field_11036, field_11043, field_11035, field_11039, field_11034;
	public class_2351 method_10166() { return class_2351.values()[ordinal() < 2 ? 1 : ordinal() < 4 ? 2 : 0]; }
	public int method_10146() { return ordinal(); }
	public static class_2350 method_10143(int id) { return values()[Math.abs(id % 6)]; }
	public enum class_2351 {
		field_11048, field_11052, field_11051;
		public boolean method_10179() { return this != field_11052; }
	}
}
