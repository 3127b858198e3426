// Stand-in: TrackedDataHandlerRegistry
package net.minecraft;

/**
 * This handler has no packet codec, unlike the real one.
 */
public class class_2943 { public static final class_2941<Integer> field_13327 = new class_2941<>() {}; }
