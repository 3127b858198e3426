// Stand-in: Brigadier CommandDispatcher
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;
import java.util.*;

public class CommandDispatcher<S> {
	private final Map<String, LiteralCommandNode<S>> roots = new HashMap<>();
	/**
	 * A command registered under a literal already present replaces the old one here, while
	 * Brigadier merges the two trees.
	 */
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		roots.put(node.getLiteral(), node);
		return node;
	}
	/**
	 * Only literal words split on spaces are matched here, with no argument parsing as in
	 * Brigadier.
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		LiteralCommandNode<S> node = null;
		for (String word : input.trim().split(" +")) {
			node = (node == null ? roots : node.children()).get(word);
			if (node == null) break;
		}
		if (node == null || node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source));
	}
}
