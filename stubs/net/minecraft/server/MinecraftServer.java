// Stand-in for the integrated server: registers the commands, then loads its world.
package net.minecraft.server;

import net.minecraft.class_2170;

public class MinecraftServer {
	public final class_2170 commands = new class_2170();

	public MinecraftServer() {
		method_3735();
	}

	/** Loads the world; the stand-in has none. */
	public void method_3735() {
	}
}
