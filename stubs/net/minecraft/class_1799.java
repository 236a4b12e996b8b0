// Stand-in for the game's item stack: one item, named by its translation key.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public class class_1799 {
	private final class_1792 item;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public class_1792 method_7909() {
		return item;
	}

	public class_2561 method_7964() {
		return new class_5250(new class_2588(item.method_7876()));
	}

	/** The tooltip lines, handed to ItemTooltipCallback as Fabric API does. */
	public List<class_2561> tooltip() {
		List<class_2561> lines = new ArrayList<>(List.of(method_7964()));
		ItemTooltipCallback.EVENT.invoker().getTooltip(this, null, null, lines);
		return lines;
	}
}
