// Stand-in: NbtList
package net.minecraft;

import java.util.*;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
	public byte method_10711() { return 9; }
	/**
	 * An index out of range throws here; the real list returns an empty string.
	 */
	public String method_10608(int i) { return get(i) instanceof class_2519 s ? s.value() : ""; }
}
