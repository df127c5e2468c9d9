/*
 * Carries one HUD element id from server to client and, on arrival, flips that element in the
 * client's HudManager.
 */
package de.zaltatia.network;

import de.zaltatia.hud.HudElement;
import de.zaltatia.hud.HudManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class ToggleHudElementPacket {
    private final String elementId;
    
    public ToggleHudElementPacket(String elementId) {
        this.elementId = elementId;
    }
    
    public static void encode(ToggleHudElementPacket packet, FriendlyByteBuf buffer) {
        buffer.m_130070_(packet.elementId);
    }
    
    public static ToggleHudElementPacket decode(FriendlyByteBuf buffer) {
        // Reads back the single string that encode writes.
        return new ToggleHudElementPacket(buffer.m_130277_());
    }
    
    public static void handle(ToggleHudElementPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The work is queued rather than run directly in handle, and DistExecutor runs the body
        // only on the physical client, so a server that receives this packet changes nothing.
        context.enqueueWork(() -> {
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
                HudElement element = HudElement.fromId(packet.elementId);
                // An id the client does not recognise is ignored.
                if (element != null) {
                    HudManager.getInstance().toggleElement(element);
                }
            });
        });
        // The packet is marked handled at once, before the queued work runs.
        context.setPacketHandled(true);
    }
}
