// Stand-in for the game's positioned sound: a sound id and its pitch.
package net.minecraft;

public record class_1109(class_2960 sound, float pitch) {
	public static class_1109 method_4758(class_2960 sound, float pitch) {
		return new class_1109(sound, pitch);
	}

	public static class_1109 method_47978(class_2960 sound, float pitch) {
		return new class_1109(sound, pitch);
	}
}
