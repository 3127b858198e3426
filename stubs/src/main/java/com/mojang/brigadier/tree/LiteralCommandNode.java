// Stand-in: Brigadier LiteralCommandNode
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import java.util.*;

public record LiteralCommandNode<S>(String getLiteral, Command<S> getCommand, Map<String, LiteralCommandNode<S>> children) {}
