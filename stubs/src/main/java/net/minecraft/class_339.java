// Stand-in: ClickableWidget
package net.minecraft;

/**
 * No position or size is kept here, unlike the real widget.
 */
public abstract class class_339 implements class_364 {
	private final class_2561 message;
	public class_339(class_2561 message) { this.message = message; }
	public class_2561 method_25369() { return message; }
}
