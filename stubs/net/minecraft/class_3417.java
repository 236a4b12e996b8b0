// Stand-in for the game's sound events, by id.
package net.minecraft;

public final class class_3417 {
	/**
	 * These are ids here, while the game holds sound events.
	 */
	public static final class_2960 field_14627 = class_2960.method_60655("minecraft", "entity.experience_orb.pickup");
	public static final class_2960 field_15015 = class_2960.method_60655("minecraft", "ui.button.click");
}
