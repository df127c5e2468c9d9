/*
 * Checks the /hud command end to end through the host Launcher: each case runs a command line,
 * collects its chat feedback and then one frame string naming the vanilla overlays that render
 * hid. Toggles persist between calls within a test, so the shared HudManager gets showAll after
 * every test, and the launcher loads only once per JVM. The cases cover single elements, the all
 * toggle, the scoreboard toggle tied to the sidebar's objective, the dedicated-server case and the
 * wire format of both toggle packets.
 */
package de.zaltatia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.zaltatia.hud.HudElement;
import de.zaltatia.hud.HudManager;
import de.zaltatia.network.ToggleHudElementPacket;
import de.zaltatia.network.ToggleScoreboardPacket;

import host.Launcher;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Runs /hud through the mod as the launcher loads and joins it, then draws a frame. */
class HudTest {
    @BeforeAll
    static void load() throws Exception {
        // Launcher.load returns early after its first call, so mod construction, listener
        // registration and command registration happen once for the whole JVM, not once per test
        // class.
        Launcher.load();
    }

    @AfterEach
    void showAll() {
        HudManager.getInstance().showAll();
    }

    /** The command's feedback, then the frame drawn after it. */
    private static List<String> hud(String line) {
        // Feedback lines come first and the frame is always last, so with one feedback line the
        // frame sits at index 1, as the later tests read it.
        List<String> out = new ArrayList<>();
        Launcher.run(line, out::add);
        out.add(Launcher.frame());
        return out;
    }

    @Test
    void elementTogglesItsOverlay() {
        assertEquals(List.of("Toggled HUD element: hotbar", "hidden: hotbar"), hud("/hud hotbar"));
        // Same element in upper case and without the leading slash (Launcher.run strips it), so
        // this second toggle turns the hotbar back on and the frame hides nothing.
        assertEquals(List.of("Toggled HUD element: HOTBAR", "hidden: "), hud("hud HOTBAR"));
        List<String> out = new ArrayList<>();
        // An unknown id returns 0 with only an error line, and the frame afterwards shows nothing
        // changed.
        assertEquals(0, Launcher.run("hud nosuch", out::add));
        assertEquals(List.of("Unknown HUD element: nosuch"), out);
        assertEquals("hidden: ", Launcher.frame());
    }

    @Test
    void allHidesEverythingAndShowsItAgain() {
        hud("hud hotbar");
        assertEquals(List.of("Toggled all HUD elements", "hidden: everything"), hud("hud all"));
        // Posting a Pre for each overlay directly still reports it canceled, so the all state
        // reaches the per-overlay listeners too, not just the whole-GUI event that frame() checks
        // first.
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            assertTrue(RenderGuiOverlayEvent.Pre.BUS.post(new RenderGuiOverlayEvent.Pre(overlay.type())));
        }
        assertEquals(List.of("Toggled all HUD elements", "hidden: "), hud("hud all"));
    }

    @Test
    void scoreboardHidesTheSidebarWhileItShowsThatObjective() throws Exception {
        Launcher.SCOREBOARD.setDisplayObjective(1, Launcher.SCOREBOARD.addObjective("Kills"));
        Launcher.SCOREBOARD.addObjective("Deaths");
        // The empty last word matches everything, so both objective names come back in insertion
        // order and as typed.
        assertEquals(List.of("Kills", "Deaths"), Launcher.complete("/hud scoreboard "));
        assertEquals(List.of("Toggled scoreboard: kills", "hidden: scoreboard"), hud("hud scoreboard kills"));
        Minecraft client = Minecraft.m_91087_();
        ClientLevel level = client.f_91073_;
        // With no client level the frame hides nothing, so the scoreboard rule needs a joined
        // world.
        client.f_91073_ = null;
        assertEquals("hidden: ", Launcher.frame());
        client.f_91073_ = level;
        // Re-adding Deaths returns the existing objective; once slot 1 shows Deaths instead of
        // Kills the sidebar is no longer hidden.
        Launcher.SCOREBOARD.setDisplayObjective(1, Launcher.SCOREBOARD.addObjective("Deaths"));
        assertEquals("hidden: ", Launcher.frame());
        // A second toggle of kills undoes the earlier one so later tests do not inherit it.
        HudManager.getInstance().toggleScoreboard("kills");
    }

    @Test
    void elementsCoverTheirOtherOverlays() {
        // Capital S misses the lower-case scoreboard literal, so the word is taken as an element
        // id; the second frame still lists scoreboard and player_list because toggles accumulate
        // within a test.
        assertEquals("hidden: scoreboard player_list", hud("hud Scoreboard").get(1));
        assertEquals("hidden: scoreboard player_list record_overlay", hud("hud actionbar").get(1));
    }

    @Test
    void dedicatedServerIgnoresPackets() {
        // The field is static, so finally must restore CLIENT or every later test would run as a
        // server.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        try {
            assertEquals("hidden: ", hud("hud hotbar").get(1));
            assertEquals("hidden: ", hud("hud all").get(1));
        } finally {
            FMLEnvironment.dist = Dist.CLIENT;
        }
    }

    @Test
    void elementIdsMatchIgnoringCase() {
        // Case is ignored but underscores are not: BossBar matches BOSS_BAR, boss_bar matches
        // nothing, and null gives null instead of throwing.
        assertEquals(HudElement.BOSS_BAR, HudElement.fromId("BossBar"));
        assertNull(HudElement.fromId("boss_bar"));
        assertNull(HudElement.fromId(null));
    }

    @Test
    void packetsRoundTripBackToBack() {
        // Both packets share one buffer and are decoded in order, so each decode must consume
        // exactly its own bytes; reading the re-encoded strings back also checks that the
        // non-ASCII ö survives.
        FriendlyByteBuf wire = new FriendlyByteBuf(Unpooled.buffer());
        ToggleHudElementPacket.encode(new ToggleHudElementPacket("Hötbar"), wire);
        ToggleScoreboardPacket.encode(new ToggleScoreboardPacket("Kills"), wire);
        FriendlyByteBuf again = new FriendlyByteBuf(Unpooled.buffer());
        ToggleHudElementPacket.encode(ToggleHudElementPacket.decode(wire), again);
        ToggleScoreboardPacket.encode(ToggleScoreboardPacket.decode(wire), again);
        assertEquals("Hötbar", again.m_130277_());
        assertEquals("Kills", again.m_130277_());
    }
}
