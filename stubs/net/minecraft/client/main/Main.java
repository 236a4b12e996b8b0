// Stand-in for the game's entry point: creates the client and runs it until its input ends.
package net.minecraft.client.main;

import net.minecraft.class_310;

public class Main {
	public static void main(String[] args) throws Exception {
		// Ignores args, which the game parses for its launch options.
		new class_310().method_1514();
	}
}
