/*
 * Holds the client's HUD visibility state in one shared instance: a hide-all switch, a set of
 * hidden elements and a set of hidden scoreboard names. Packet handlers toggle this state and the
 * render listeners query it each frame.
 */
package de.zaltatia.hud;

import java.util.HashSet;
import java.util.Set;

public class HudManager {
    private static final HudManager INSTANCE = new HudManager();
    
    private final Set<HudElement> hiddenElements = new HashSet<>();
    private final Set<String> hiddenScoreboards = new HashSet<>();
    private boolean hideAll = false;
    
    public static HudManager getInstance() {
        return INSTANCE;
    }
    
    public boolean isHidden(HudElement element) {
        // The master switch overrides the set, so every element reads as hidden while it is on.
        return hideAll || hiddenElements.contains(element);
    }
    
    public void toggleElement(HudElement element) {
        if (hiddenElements.contains(element)) {
            hiddenElements.remove(element);
        } else {
            hiddenElements.add(element);
        }
    }
    
    public void toggleAll() {
        hideAll = !hideAll;
        // Turning hide-all on discards individual choices: hide HEALTH, toggle all on and then
        // off, and HEALTH is visible again.
        if (hideAll) {
            hiddenElements.clear();
        }
    }
    
    public void showAll() {
        hideAll = false;
        hiddenElements.clear();
    }
    
    public boolean isHidingAll() {
        return hideAll;
    }
    
    public Set<HudElement> getHiddenElements() {
        // Returns a copy, so callers cannot change the stored set through it.
        return new HashSet<>(hiddenElements);
    }
    
    public void toggleScoreboard(String name) {
        // Names are lowercased on both write and read, so "Kills" and "KILLS" are the same entry.
        String normalizedName = name.toLowerCase();
        if (hiddenScoreboards.contains(normalizedName)) {
            hiddenScoreboards.remove(normalizedName);
        } else {
            hiddenScoreboards.add(normalizedName);
        }
    }
    
    public boolean isScoreboardHidden(String name) {
        return hiddenScoreboards.contains(name.toLowerCase());
    }
    
    public Set<String> getHiddenScoreboards() {
        return new HashSet<>(hiddenScoreboards);
    }
}
