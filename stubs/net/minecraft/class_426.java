// Stand-in for the game's language screen: one row per code found under lang/ in the packs, the current language selected.
package net.minecraft;

import java.util.TreeSet;

/**
 * Lists each code found as lang/<code>.json in the packs, sorted and deduplicated, and selects the
 * current one; rows show the bare code, unlike the game, which shows each known language's display
 * name.
 */
public class class_426 extends class_437 {
	private final class_4195 list = new class_4195();

	public class_426(class_437 parent, class_315 options, class_1076 languages) {
		TreeSet<String> codes = new TreeSet<>();
		for (class_2960 id : class_310.method_1551().method_1478().method_14488("lang", id -> id.path().endsWith(".json")).keySet()) {
			codes.add(id.path().substring(5, id.path().length() - 5));
		}
		for (String code : codes) {
			class_4195.class_4194 entry = new class_4195.class_4194(code);
			list.method_25396().add(entry);
			if (code.equals(languages.method_4669())) list.method_25313(entry);
		}
	}

	/** Each row; the selected one is outlined in grey under its entry. */
	@Override
	public void render(class_332 context) {
		for (int i = 0; i < list.method_25396().size(); i++) {
			class_4195.class_4194 entry = list.method_25396().get(i);
			if (entry == list.selected) context.method_49601(list.method_25342(), list.method_25337(i), list.method_25322(), 18, 0xFF808080);
			entry.method_25343(context, i, list.method_25337(i), list.method_25342(), list.method_25322(), 18, 0, 0, false, 0);
		}
	}

	@Override
	public boolean method_25402(double mouseX, double mouseY, int button) {
		return list.method_25402(mouseX, mouseY, button);
	}

	public static class class_4195 extends class_350<class_4195.class_4194> {
		public static class class_4194 extends class_350.class_351 {
			private final String field_41846;

			class_4194(String code) {
				field_41846 = code;
			}

			public void method_25343(class_332 context, int index, int top, int left, int width, int height,
									 int mouseX, int mouseY, boolean hovered, float tickDelta) {
				class_327 font = class_310.method_1551().field_1772;
				context.method_51439(font, class_2561.method_43470(field_41846), left + (width - font.method_1727(field_41846)) / 2, top + 1, 0xFFFFFF, true);
			}
		}
	}
}
