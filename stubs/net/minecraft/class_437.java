// Stand-in for the game's screen, with the modifier keys held during a click.
package net.minecraft;

public abstract class class_437 {
	public static boolean shiftDown, controlDown;

	/**
	 * Reads a flag set by hand, not the keyboard as the game does.
	 */
	public static boolean method_25441() {
		return controlDown;
	}

	public static boolean method_25442() {
		return shiftDown;
	}

	public abstract void render(class_332 context);

	public abstract boolean method_25402(double mouseX, double mouseY, int button);
}
