// Stand-in for the game's mutable text: a literal string or a translatable key, a style and the texts appended to it.
package net.minecraft;

import java.util.*;

public class class_5250 implements class_2561 {
	private final Object content;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_2583 style = new class_2583();

	public class_5250(Object content) {
		this.content = content;
	}

	public Object method_10851() {
		return content;
	}

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	public class_5250 method_27696(class_2583 style) {
		this.style = style;
		return this;
	}

	@Override
	public class_2583 method_10866() {
		return style;
	}

	/** Translatable content shows the primary language's entry. */
	@Override
	public String getString() {
		StringBuilder text = new StringBuilder(content instanceof class_2588 translatable
				? class_310.method_1551().method_1526().translate(translatable.method_11022()) : (String) content);
		siblings.forEach(sibling -> text.append(sibling.getString()));
		return text.toString();
	}
}
