// Stand-in for the game's boss bar: its name.
package net.minecraft;

public record class_1259(class_2561 name) {
	public class_2561 method_5414() {
		return name;
	}
}
