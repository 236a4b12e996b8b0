// Stand-in for Brigadier's command: runs with the parsed context and returns its result count.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

public interface Command<S> {
	/**
	 * Brigadier's run also throws CommandSyntaxException; this one declares none.
	 */
	int run(CommandContext<S> context);
}
