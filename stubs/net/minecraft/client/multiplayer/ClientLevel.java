// Stand-in for Minecraft: ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.world.scores.Scoreboard;

public class ClientLevel {
    private final Scoreboard scoreboard;

    public ClientLevel(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    public Scoreboard m_6188_() {
        return scoreboard;
    }
}
