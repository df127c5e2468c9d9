// Stand-in for Minecraft: Scoreboard.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {
    private final Map<String, Objective> objectives = new LinkedHashMap<>();
    private final Map<Integer, Objective> displaySlots = new HashMap<>();

    public Objective addObjective(String name) {
        // Returns an existing objective of that name; Minecraft's throws instead.
        return objectives.computeIfAbsent(name, Objective::new);
    }

    public void setDisplayObjective(int slot, Objective objective) {
        displaySlots.put(slot, objective);
    }

    public Collection<Objective> m_83466_() {
        return objectives.values();
    }

    public Objective m_83416_(int slot) {
        return displaySlots.get(slot);
    }
}
