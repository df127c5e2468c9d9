// Stand-in for Minecraft: ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.scores.Scoreboard;

public class ServerPlayer {
    public final ServerGamePacketListenerImpl f_8906_;
    private final Scoreboard scoreboard;

    public ServerPlayer(ServerGamePacketListenerImpl connection, Scoreboard scoreboard) {
        this.f_8906_ = connection;
        this.scoreboard = scoreboard;
    }

    public Scoreboard m_36329_() {
        return scoreboard;
    }
}
