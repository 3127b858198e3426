// Stand-in: Blocks
package net.minecraft;

public class class_2246 {
	public static final class_2248
		field_10124 = b(), field_10056 = b(), field_10360 = b(), field_23261 = b(), field_10010 = b(),
		field_10035 = b(), field_10037 = b(), field_10098 = b(), field_10102 = b(), field_10115 = b(),
		field_10164 = b(), field_10214 = b(), field_10219 = b(), field_10225 = b(), field_10253 = b(),
		field_10255 = b(), field_10295 = b(), field_10306 = b(), field_10335 = b(), field_10340 = b(),
		field_10382 = b(), field_10384 = b(), field_10431 = b(), field_10445 = b(), field_10474 = b(),
		field_10477 = b(), field_10479 = b(), field_10491 = b(), field_10503 = b(), field_10508 = b(),
		field_10511 = b(), field_10520 = b(), field_10533 = b(), field_10534 = b(), field_10539 = b(),
		field_10566 = b(), field_27879 = b(), field_28685 = b(), field_28888 = b(), field_37545 = b(),
		field_37551 = b(), field_42729 = b(), field_42731 = b(), field_9979 = b(), field_9988 = b();
	/**
	 * Each block is a bare new instance with no settings, so only object identity tells them
	 * apart.
	 */
	private static class_2248 b() { return new class_2248(); }
}
