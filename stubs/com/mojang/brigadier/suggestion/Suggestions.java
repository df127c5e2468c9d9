// Stand-in for Mojang's brigadier: Suggestions.
package com.mojang.brigadier.suggestion;

import java.util.List;

public class Suggestions {
    private final List<String> texts;

    public Suggestions(List<String> texts) {
        this.texts = texts;
    }

    /**
     * Plain strings; brigadier returns Suggestion objects.
     */
    public List<String> getList() {
        return texts;
    }
}
