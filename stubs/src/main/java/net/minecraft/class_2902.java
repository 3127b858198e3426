// Stand-in: Heightmap
package net.minecraft;

/**
 * Only one of the real enum's heightmap types is declared here.
 */
public class class_2902 { public enum class_2903 { field_13202 } }
