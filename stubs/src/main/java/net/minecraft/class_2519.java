// Stand-in: NbtString
package net.minecraft;

public record class_2519(String value) implements class_2520 {
	public static class_2519 method_23256(String value) { return new class_2519(value); }
	public byte method_10711() { return 8; }
}
