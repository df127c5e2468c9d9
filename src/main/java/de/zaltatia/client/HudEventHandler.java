/*
 * Hides parts of the client HUD by cancelling Forge render events, based on the shared HudManager
 * state. Each frame one listener cancels the whole GUI pass while hide-all is on, and the other
 * cancels single vanilla overlays whose matching HudElement is hidden. The sidebar can also be
 * hidden by objective name, but that is only checked when the scoreboard element itself is
 * visible.
 */
package de.zaltatia.client;

import de.zaltatia.hud.HudElement;
import de.zaltatia.hud.HudManager;

import net.minecraft.client.Minecraft;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "saroshudhidemod", value = Dist.CLIENT)
public class HudEventHandler {
    
    /**
     * HIGHEST priority makes the cancellation happen before listeners at lower priority see the
     * event.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRenderOverlay(RenderGuiOverlayEvent.Pre event) {
        HudManager manager = HudManager.getInstance();
        
        // Returning here skips the per-overlay checks, since isHidden would report every element
        // hidden while hide-all is set.
        if (manager.isHidingAll()) {
            event.setCanceled(true);
            return;
        }
        
        // Overlays are compared against each vanilla type, and any overlay not listed here,
        // including ones from other mods, is never cancelled.
        if (event.getOverlay() == VanillaGuiOverlay.HOTBAR.type()) {
            if (manager.isHidden(HudElement.HOTBAR)) {
                event.setCanceled(true);
            }
        } else if (event.getOverlay() == VanillaGuiOverlay.CROSSHAIR.type()) {
            if (manager.isHidden(HudElement.CROSSHAIR)) {
                event.setCanceled(true);
            }
        } else if (event.getOverlay() == VanillaGuiOverlay.BOSS_EVENT_PROGRESS.type()) {
            if (manager.isHidden(HudElement.BOSS_BAR)) {
                event.setCanceled(true);
            }
        } else if (event.getOverlay() == VanillaGuiOverlay.PLAYER_HEALTH.type()) {
            if (manager.isHidden(HudElement.HEALTH)) {
                event.setCanceled(true);
            }
        } else if (event.getOverlay() == VanillaGuiOverlay.ARMOR_LEVEL.type()) {
            if (manager.isHidden(HudElement.ARMOR)) {
                event.setCanceled(true);
            }
        } else if (event.getOverlay() == VanillaGuiOverlay.FOOD_LEVEL.type()) {
            if (manager.isHidden(HudElement.FOOD)) {
                event.setCanceled(true);
            }
        } else if (event.getOverlay() == VanillaGuiOverlay.EXPERIENCE_BAR.type()) {
            if (manager.isHidden(HudElement.EXPERIENCE)) {
                event.setCanceled(true);
            }
        } else if (event.getOverlay() == VanillaGuiOverlay.POTION_ICONS.type()) {
            if (manager.isHidden(HudElement.POTION_EFFECTS)) {
                event.setCanceled(true);
            }
        } else if (event.getOverlay() == VanillaGuiOverlay.SCOREBOARD.type()) {
            // The sidebar can be hidden in two ways: by the SCOREBOARD flag or by a per-name
            // entry. For example, after "kills" is toggled, an objective whose m_83320_ value is
            // "Kills" is cancelled because the lookup lowercases.
            if (manager.isHidden(HudElement.SCOREBOARD)) {
                event.setCanceled(true);
            } else {
                // Check for specific scoreboard name
                Minecraft mc = Minecraft.m_91087_();
                // When this field is null no objective can be read, so the sidebar is drawn.
                if (mc.f_91073_ != null) {
                    Scoreboard scoreboard = mc.f_91073_.m_6188_();
                    Objective sidebar = scoreboard.m_83416_(1); // 1 is sidebar slot
                    if (sidebar != null && manager.isScoreboardHidden(sidebar.m_83320_())) {
                        event.setCanceled(true);
                    }
                }
            }
        } else if (event.getOverlay() == VanillaGuiOverlay.CHAT_PANEL.type()) {
            if (manager.isHidden(HudElement.CHAT)) {
                event.setCanceled(true);
            }
        } else if (event.getOverlay() == VanillaGuiOverlay.PLAYER_LIST.type()) {
            // The player list also follows the SCOREBOARD flag, so hiding that element hides both
            // overlays.
            if (manager.isHidden(HudElement.SCOREBOARD)) {
                event.setCanceled(true);
            }
        } else if (event.getOverlay() == VanillaGuiOverlay.RECORD_OVERLAY.type()) {
            // ACTIONBAR is only checked here, against the record overlay.
            if (manager.isHidden(HudElement.ACTIONBAR)) {
                event.setCanceled(true);
            }
        }
    }
    
    /**
     * Cancelling the whole GUI pass stops every overlay in the frame, including those the
     * per-overlay listener does not list.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRenderGui(RenderGuiEvent.Pre event) {
        HudManager manager = HudManager.getInstance();
        if (manager.isHidingAll()) {
            event.setCanceled(true);
        }
    }
}
