// Stand-in for the game's translatable text content: a translation key.
package net.minecraft;

public record class_2588(String key) {
	public String method_11022() {
		return key;
	}
}
