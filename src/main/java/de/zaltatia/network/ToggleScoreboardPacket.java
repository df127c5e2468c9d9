/*
 * Carries a scoreboard name to the client and toggles it in HudManager's hidden-name set, which
 * the sidebar check reads.
 */
package de.zaltatia.network;

import de.zaltatia.hud.HudManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ToggleScoreboardPacket {
    private final String scoreboardName;
    
    public ToggleScoreboardPacket(String scoreboardName) {
        this.scoreboardName = scoreboardName;
    }
    
    public static void encode(ToggleScoreboardPacket packet, FriendlyByteBuf buffer) {
        buffer.m_130070_(packet.scoreboardName);
    }
    
    public static ToggleScoreboardPacket decode(FriendlyByteBuf buffer) {
        // Reads back the single string that encode writes.
        return new ToggleScoreboardPacket(buffer.m_130277_());
    }
    
    public static void handle(ToggleScoreboardPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // Queued and limited to the client, as in ToggleHudElementPacket. Sending the same name
        // twice undoes the first toggle, because toggleScoreboard flips membership.
        context.enqueueWork(() -> {
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                HudManager.getInstance().toggleScoreboard(packet.scoreboardName);
            });
        });
        // The packet is marked handled before the queued toggle runs.
        context.setPacketHandled(true);
    }
}
