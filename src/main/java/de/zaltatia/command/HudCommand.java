/*
 * Registers the /hud command, which only checks input and tells the issuing player's client what
 * to toggle. Each executing branch reads the calling ServerPlayer, sends one packet through
 * NetworkHandler.INSTANCE in the play-to-client direction, and replies with feedback. The
 * visibility state lives in the client's HudManager, so the server keeps no record of what is
 * hidden.
 */
package de.zaltatia.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import de.zaltatia.hud.HudElement;
import de.zaltatia.network.NetworkHandler;
import de.zaltatia.network.ToggleAllHudPacket;
import de.zaltatia.network.ToggleHudElementPacket;
import de.zaltatia.network.ToggleScoreboardPacket;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.Objective;
import net.minecraftforge.network.NetworkDirection;

public class HudCommand {
    
    /**
     * Builds one tree rooted at the literal "hud" with three children and registers it in a single
     * call.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> command = Commands.m_82127_("hud")
            .requires(source -> source.m_6761_(0)) // All players can use
            
            // /hud all - toggle all HUD elements (visual)
            .then(Commands.m_82127_("all")
                .executes(context -> {
                    ServerPlayer player = context.getSource().m_81375_();
                    NetworkHandler.INSTANCE.sendTo(
                        new ToggleAllHudPacket(),
                        player.f_8906_.f_9742_,
                        NetworkDirection.PLAY_TO_CLIENT
                    );
                    context.getSource().m_288197_(() -> Component.m_237113_("Toggled all HUD elements"), false);
                    // Returning 1 reports one success to Brigadier; the element branch returns 0
                    // when it rejects input.
                    return 1;
                })
            )
            
            // /hud <element> - toggle specific HUD element
            .then(Commands.m_82129_("element", StringArgumentType.word())
                .suggests((context, builder) -> {
                    // Suggestions are the HudElement ids, such as "bossbar" and "effects", not the
                    // enum constant names.
                    for (HudElement element : HudElement.values()) {
                        builder.suggest(element.getId());
                    }
                    return builder.buildFuture();
                })
                .executes(context -> {
                    String elementId = StringArgumentType.getString(context, "element");
                    // The check ignores case, so "/hud HOTBAR" is accepted. The id is sent exactly
                    // as typed, and the client resolves it again with fromId.
                    HudElement element = HudElement.fromId(elementId);
                    
                    // An unknown id gets an error message and returns 0 without sending any
                    // packet.
                    if (element == null) {
                        context.getSource().m_81352_(Component.m_237113_("Unknown HUD element: " + elementId));
                        return 0;
                    }
                    
                    ServerPlayer player = context.getSource().m_81375_();
                    NetworkHandler.INSTANCE.sendTo(
                        new ToggleHudElementPacket(elementId),
                        player.f_8906_.f_9742_,
                        NetworkDirection.PLAY_TO_CLIENT
                    );
                    context.getSource().m_288197_(() -> Component.m_237113_("Toggled HUD element: " + elementId), false);
                    return 1;
                })
            )
            
            // /hud scoreboard <name> - toggle specific scoreboard
            .then(Commands.m_82127_("scoreboard")
                .then(Commands.m_82129_("name", StringArgumentType.word())
                    .suggests((context, builder) -> {
                        // Suggest existing scoreboards
                        ServerPlayer player = context.getSource().m_81375_();
                        // Suggests the m_83320_ value of each Objective in the collection read
                        // through the calling player.
                        for (Objective objective : player.m_36329_().m_83466_()) {
                            builder.suggest(objective.m_83320_());
                        }
                        return builder.buildFuture();
                    })
                    .executes(context -> {
                        // The name is not checked against existing objectives, so any single word
                        // is forwarded; word() limits it to the characters Brigadier allows in an
                        // unquoted string.
                        String scoreboardName = StringArgumentType.getString(context, "name");
                        ServerPlayer player = context.getSource().m_81375_();
                        // The client lowercases the name when it stores it, so the case used here
                        // does not affect matching.
                        NetworkHandler.INSTANCE.sendTo(
                            new ToggleScoreboardPacket(scoreboardName),
                            player.f_8906_.f_9742_,
                            NetworkDirection.PLAY_TO_CLIENT
                        );
                        context.getSource().m_288197_(() -> Component.m_237113_("Toggled scoreboard: " + scoreboardName), false);
                        return 1;
                    })
                )
            );
        
        dispatcher.register(command);
    }
}
