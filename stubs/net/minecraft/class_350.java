// Stand-in for the game's entry list: rows 18 pixels high and 220 wide, centred, from y 32; one row selected.
package net.minecraft;

import java.util.*;

public abstract class class_350<E extends class_350.class_351> {
	private final List<E> entries = new ArrayList<>();
	protected E selected;

	public abstract static class class_351 {
	}

	public List<E> method_25396() {
		return entries;
	}

	public void method_25313(E entry) {
		selected = entry;
	}

	/**
	 * Ignores scrolling, unlike the game, whose row tops shift by the scroll amount.
	 */
	public int method_25337(int index) {
		return 32 + index * 18;
	}

	public int method_25319(int index) {
		return method_25337(index) + 18;
	}

	public int method_25342() {
		return class_332.WIDTH / 2 - 110;
	}

	public int method_25322() {
		return 220;
	}

	/** Selects the row under the mouse; false when there is none. */
	public boolean method_25402(double mouseX, double mouseY, int button) {
		for (int i = 0; i < entries.size(); i++) {
			if (mouseY >= method_25337(i) && mouseY < method_25319(i) && mouseX >= method_25342() && mouseX < method_25342() + method_25322()) {
				method_25313(entries.get(i));
				return true;
			}
		}
		return false;
	}
}
