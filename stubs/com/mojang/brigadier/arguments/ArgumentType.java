// Stand-in for Brigadier's argument type: parses one word of the input.
package com.mojang.brigadier.arguments;

/**
 * Brigadier parses from a StringReader and throws on bad input.
 */
public interface ArgumentType<T> {
	/** The parsed value, or null when the word is not one of this type. */
	T parse(String word);
}
