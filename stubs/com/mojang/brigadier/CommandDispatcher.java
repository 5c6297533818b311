// Stand-in for the game (Mojang brigadier): the command tree, literal commands only, plain, written from the mod's calls.
package com.mojang.brigadier;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> roots = new TreeMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        roots.put(command.getLiteral(), command);
    }

    /** Runs the input (with or without a leading '/') as the source; returns the command's result. */
    public int execute(String input, S source) throws CommandSyntaxException {
        String text = input.startsWith("/") ? input.substring(1) : input;
        String[] words = text.trim().split("\\s+", 2);
        LiteralArgumentBuilder<S> command = roots.get(words[0]);
        if (command == null || !command.getRequirement().test(source) || command.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        if (words.length > 1) throw new CommandSyntaxException("Incorrect argument for command");
        return command.getCommand().run(new CommandContext<>(source));
    }

    /** Glue: the names of the registered commands, sorted. */
    public Collection<String> rootNames() {
        return Collections.unmodifiableSet(roots.keySet());
    }
}
