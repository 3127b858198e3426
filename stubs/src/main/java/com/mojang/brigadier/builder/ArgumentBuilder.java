// Stand-in: Brigadier ArgumentBuilder
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.LiteralCommandNode;
import java.util.*;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	protected final Map<String, LiteralCommandNode<S>> arguments = new HashMap<>();
	protected Command<S> command;
	protected abstract T getThis();
	public abstract LiteralCommandNode<S> build();
	/**
	 * A second child with the same literal replaces the first here; Brigadier merges them.
	 */
	public T then(ArgumentBuilder<S, ?> argument) {
		LiteralCommandNode<S> node = argument.build();
		arguments.put(node.getLiteral(), node);
		return getThis();
	}
	public T executes(Command<S> command) { this.command = command; return getThis(); }
}
