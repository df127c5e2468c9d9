/*
 * Creates the mod's one network channel and assigns message ids to the three packet types.
 */
package de.zaltatia.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * A peer is accepted only if its reported version equals "1" in both the client and server
     * checks, so both sides need the same PROTOCOL_VERSION.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
        ResourceLocation.fromNamespaceAndPath("saroshudhidemod", "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
    );
    
    /**
     * Ids follow call order: 0 for the element packet, 1 for all and 2 for scoreboard. Both sides
     * must therefore register in the same order.
     */
    private static int id = 0;
    
    public static void register() {
        INSTANCE.registerMessage(id++, ToggleHudElementPacket.class,
            ToggleHudElementPacket::encode,
            ToggleHudElementPacket::decode,
            ToggleHudElementPacket::handle);
            
        INSTANCE.registerMessage(id++, ToggleAllHudPacket.class,
            ToggleAllHudPacket::encode,
            ToggleAllHudPacket::decode,
            ToggleAllHudPacket::handle);
            
        INSTANCE.registerMessage(id++, ToggleScoreboardPacket.class,
            ToggleScoreboardPacket::encode,
            ToggleScoreboardPacket::decode,
            ToggleScoreboardPacket::handle);
    }
}
