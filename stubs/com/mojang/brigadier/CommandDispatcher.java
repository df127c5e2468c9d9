// Stand-in for Mojang's brigadier: CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S, ?> node = walk(root, input.split(" "), context);
        if (node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return node.command.run(context);
    }

    /** Suggestions for the last, partly typed word of the input. */
    public Suggestions getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        String[] words = input.split(" ", -1);
        String partial = words[words.length - 1];
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S, ?> node = walk(root, Arrays.copyOf(words, words.length - 1), context);
        Set<String> found = new LinkedHashSet<>();
        for (ArgumentBuilder<S, ?> child : node.children) {
            if (child.requirement.test(source) && child.suggestions != null) {
                found.addAll(child.suggestions.getSuggestions(context, new SuggestionsBuilder()).join().getList());
            }
        }
        // Filters every child's suggestions by case-insensitive prefix; real brigadier filters
        // only literal names itself and leaves argument suggestions to the provider.
        found.removeIf(text -> !text.toLowerCase().startsWith(partial.toLowerCase()));
        return new Suggestions(List.copyOf(found));
    }

    /** A literal child that matches the word exactly wins over an argument child; a child whose requirement fails is not there. */
    private ArgumentBuilder<S, ?> walk(ArgumentBuilder<S, ?> node, String[] words, CommandContext<S> context) throws CommandSyntaxException {
        for (String word : words) {
            ArgumentBuilder<S, ?> next = null;
            for (ArgumentBuilder<S, ?> child : node.children) {
                if (child.requirement.test(context.getSource())
                        && (child instanceof LiteralArgumentBuilder ? child.name.equals(word) : next == null)) {
                    next = child;
                }
            }
            if (next instanceof RequiredArgumentBuilder<?, ?> argument) {
                context.arguments.put(next.name, argument.type.parse(word));
            }
            if (next == null) {
                throw new CommandSyntaxException("Unknown or incomplete command");
            }
            node = next;
        }
        return node;
    }
}
