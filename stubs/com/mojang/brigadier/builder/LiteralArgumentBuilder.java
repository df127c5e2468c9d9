// Stand-in for Mojang's brigadier: LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private LiteralArgumentBuilder(String name) {
        super(name);
        // Unfiltered; brigadier's literal node suggests only on prefix match.
        suggestions = (context, builder) -> builder.suggest(name).buildFuture();
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }
}
