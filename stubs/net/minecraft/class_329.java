// Stand-in for the game's in-game HUD: the held item's name, centred above the hotbar.
package net.minecraft;

public class class_329 {
	public void method_1749(class_332 context) {
		class_310 client = class_310.method_1551();
		class_1799 stack = client.field_1724.held;
		// Drawn every frame here, while the game shows the name only briefly after a switch.
		if (stack == null) return;
		class_2561 name = stack.method_7964();
		int width = client.field_1772.method_1727(name.getString());
		context.method_51439(client.field_1772, name, (class_332.WIDTH - width) / 2, class_332.HEIGHT - 59, 0xFFFFFF, true);
	}
}
