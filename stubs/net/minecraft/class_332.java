// Stand-in for the game's draw context: prints each draw call of a frame on a 320x240 screen.
package net.minecraft;

public class class_332 {
	public static final int WIDTH = 320, HEIGHT = 240;

	public void method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) {
		// Colour and shadow are ignored here, unlike the game, which draws with both.
		System.out.println("text " + x + "," + y + " " + text.getString());
	}

	public void method_49601(int x, int y, int width, int height, int color) {
		System.out.printf("border %d,%d %dx%d %08X%n", x, y, width, height, color);
	}
}
