// Stand-in for the game (Mojang brigadier): a command that cannot be parsed or run, plain, written from the mod's calls.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
