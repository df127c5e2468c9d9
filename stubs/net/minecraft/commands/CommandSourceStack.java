// Stand-in for Minecraft: CommandSourceStack.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class CommandSourceStack {
    private final ServerPlayer player;
    private final int permissionLevel;
    private final Consumer<String> feedback;

    public CommandSourceStack(ServerPlayer player, int permissionLevel, Consumer<String> feedback) {
        this.player = player;
        this.permissionLevel = permissionLevel;
        this.feedback = feedback;
    }

    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    public ServerPlayer m_81375_() {
        return player;
    }

    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        // Ignores allowLogging; Minecraft may also broadcast the message to operators.
        feedback.accept(message.get().getString());
    }

    public void m_81352_(Component message) {
        feedback.accept(message.getString());
    }
}
