// Stand-in for the game's boss bar HUD: bars 19 pixels apart, each title centred 9 pixels above its bar.
package net.minecraft;

import java.util.*;

public class class_337 {
	public final List<class_1259> bars = new ArrayList<>();

	public void render(class_332 context) {
		class_327 font = class_310.method_1551().field_1772;
		for (int i = 0; i < bars.size(); i++) {
			int x = class_332.WIDTH / 2 - 91, y = 12 + 19 * i;
			method_1799(context, x, y, bars.get(i));
			class_2561 name = bars.get(i).method_5414();
			context.method_51439(font, name, class_332.WIDTH / 2 - font.method_1727(name.getString()) / 2, y - 9, 0xFFFFFF, true);
		}
	}

	/** Draws the bar itself, which the stand-in leaves out. */
	private void method_1799(class_332 context, int x, int y, class_1259 bar) {
	}
}
