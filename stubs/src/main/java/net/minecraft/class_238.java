// Minecraft stand-in: Box
package net.minecraft;

public record class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
	public class_238(class_2338 p) { this(p.method_10263(), p.method_10264(), p.method_10260(), p.method_10263() + 1, p.method_10264() + 1, p.method_10260() + 1); }
	public class_238 method_1014(double d) { return new class_238(x1 - d, y1 - d, z1 - d, x2 + d, y2 + d, z2 + d); }
	public boolean method_1008(double x, double y, double z) { return x >= x1 && x < x2 && y >= y1 && y < y2 && z >= z1 && z < z2; }
}
