// Stand-in for the game's key binding: counts the presses of its key until they are read.
package net.minecraft;

import java.util.*;

public class class_304 {
	public static final List<class_304> REGISTERED = new ArrayList<>();
	private final int key;
	private int presses;

	public class_304(String name, int key, String category) {
		this.key = key;
	}

	public static void press(int key) {
		REGISTERED.stream().filter(binding -> binding.key == key).forEach(binding -> binding.presses++);
	}

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}
}
