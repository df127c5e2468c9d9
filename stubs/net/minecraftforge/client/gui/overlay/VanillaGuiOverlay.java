// Stand-in for Forge: VanillaGuiOverlay.
package net.minecraftforge.client.gui.overlay;

/**
 * Forge lists more overlays than these.
 */
public enum VanillaGuiOverlay {
    HOTBAR, CROSSHAIR, BOSS_EVENT_PROGRESS, PLAYER_HEALTH, ARMOR_LEVEL, FOOD_LEVEL, EXPERIENCE_BAR, POTION_ICONS,
    SCOREBOARD, CHAT_PANEL, PLAYER_LIST, RECORD_OVERLAY;

    private final NamedGuiOverlay type = new NamedGuiOverlay();

    public NamedGuiOverlay type() {
        return type;
    }
}
