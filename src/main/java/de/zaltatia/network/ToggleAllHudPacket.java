/*
 * Carries an empty network message whose arrival alone tells the client to flip all HUD elements
 * through the HudManager singleton; encoding writes nothing and decoding just builds a new
 * instance.
 */
package de.zaltatia.network;

import de.zaltatia.hud.HudManager;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class ToggleAllHudPacket {

    public static void encode(ToggleAllHudPacket packet, FriendlyByteBuf buffer) {
        // Nothing to encode
    }

    public static ToggleAllHudPacket decode(FriendlyByteBuf buffer) {
        return new ToggleAllHudPacket();
    }

    //Toggle command for all elements
    public static void handle(ToggleAllHudPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // The toggle is queued to run on the main game thread instead of the network thread.
        context.enqueueWork(() -> {
            // On a dedicated server nothing happens, so HudManager is only used on the client.
            if (FMLEnvironment.dist.isClient()) {
                HudManager.getInstance().toggleAll();
            }
        });
        context.setPacketHandled(true);
    }
}
