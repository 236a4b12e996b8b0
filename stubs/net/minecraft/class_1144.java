// Stand-in for the game's sound manager: prints each sound played.
package net.minecraft;

public class class_1144 {
	public void method_4873(class_1109 sound) {
		System.out.println("sound " + sound.sound());
	}
}
