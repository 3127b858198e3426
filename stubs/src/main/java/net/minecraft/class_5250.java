// Stand-in: MutableText
package net.minecraft;

/**
 * Holds only a string, with no style or appended siblings.
 */
public record class_5250(String getString) implements class_2561 {}
