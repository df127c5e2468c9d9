/*
 * A fixed set of HUD parts that can be hidden, each carrying the lowercase id that commands and
 * packets use to name it.
 */
package de.zaltatia.hud;

public enum HudElement {
    HOTBAR("hotbar"),
    HEALTH("health"),
    ARMOR("armor"),
    FOOD("food"),
    EXPERIENCE("experience"),
    CROSSHAIR("crosshair"),
    BOSS_BAR("bossbar"),
    POTION_EFFECTS("effects"),
    SCOREBOARD("scoreboard"),
    CHAT("chat"),
    ACTIONBAR("actionbar");

    private final String id;

    HudElement(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Linear search that ignores case: "BossBar" yields BOSS_BAR, while "boss_bar" matches no id
     * and yields null.
     */
    public static HudElement fromId(String id) {
        for (HudElement element : values()) {
            if (element.getId().equalsIgnoreCase(id)) {
                return element;
            }
        }
        return null;
    }
}
