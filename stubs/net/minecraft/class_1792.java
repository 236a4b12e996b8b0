// Stand-in for the game's item: its translation key.
package net.minecraft;

public record class_1792(String key) {
	public String method_7876() {
		return key;
	}
}
