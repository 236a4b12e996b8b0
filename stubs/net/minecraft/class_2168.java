// Stand-in for the server's command source: the player, whose feedback shows in chat.
package net.minecraft;

import java.util.function.Supplier;

public class class_2168 {
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		// broadcastToOps is ignored; the game also tells other operators.
		System.out.println("chat: " + feedback.get().getString());
	}
}
