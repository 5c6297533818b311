// Stand-in for the game (Mojang brigadier): what a running command is given (its source), plain, written from the mod's calls.
package com.mojang.brigadier.context;

public class CommandContext<S> {
    private final S source;

    public CommandContext(S source) {
        this.source = source;
    }

    public S getSource() { return source; }
}
