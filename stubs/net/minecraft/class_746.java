// Stand-in for the client player: only the stack in its hand.
package net.minecraft;

public class class_746 {
	public class_1799 held;
}
