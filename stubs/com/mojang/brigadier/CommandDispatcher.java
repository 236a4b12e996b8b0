// Stand-in for Brigadier's dispatcher: walks the registered nodes word by word to the matching command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import java.util.*;

public class CommandDispatcher<S> {
	private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

	public void register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
	}

	/**
	 * Unlike Brigadier, which throws the checked CommandSyntaxException, bad input throws
	 * IllegalArgumentException here.
	 */
	public int execute(String input, S source) {
		Map<String, Object> arguments = new HashMap<>();
		List<? extends ArgumentBuilder<S, ?>> level = roots;
		ArgumentBuilder<S, ?> node = null;
		for (String word : input.split(" ")) {
			node = level.stream().filter(child -> child.parser.apply(word) != null).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("Unknown or incomplete command: " + input));
			arguments.put(node.name, node.parser.apply(word));
			level = node.children;
		}
		if (node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
