// Stand-in for the host program (Minecraft with Forge): loads the mod as the loader does, plays one player in a
// single-player world, runs the commands typed on standard input and prints which HUD overlays a frame hides.
package host;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.eventbus.api.bus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public class Launcher {
    public static final Scoreboard SCOREBOARD = new Scoreboard();
    private static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    private static final ServerPlayer PLAYER = new ServerPlayer(new ServerGamePacketListenerImpl(new Connection()), SCOREBOARD);
    private static boolean loaded;

    /** Once per JVM. */
    @SuppressWarnings("unchecked")
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        Path root = Path.of(Launcher.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        String modsToml = Files.readString(root.resolve("META-INF/mods.toml"));
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace('/', '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
            }
        }
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null) {
                continue;
            }
            // Checks the modId with a text pattern over mods.toml rather than parsing the TOML as
            // Forge's loader does.
            if (!modsToml.matches("(?s).*modId\\s*=\\s*\"" + Pattern.quote(mod.value()) + "\".*")) {
                throw new IllegalStateException("Mod " + mod.value() + " is not in META-INF/mods.toml");
            }
            type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) {
                continue;
            }
            for (Method method : type.getMethods()) {
                SubscribeEvent old = method.getAnnotation(SubscribeEvent.class);
                if (old != null || method.isAnnotationPresent(net.minecraftforge.eventbus.api.listener.SubscribeEvent.class)) {
                    Class<Event> event = (Class<Event>) method.getParameterTypes()[0];
                    EventBus<Event> bus = Arrays.stream(event.getFields()).anyMatch(f -> f.getName().equals("BUS"))
                        ? (EventBus<Event>) event.getField("BUS").get(null) : context.getModBusGroup().bus(event);
                    bus.addListener(old != null ? old.priority() : EventPriority.NORMAL, e -> {
                        try {
                            method.invoke(null, e);
                        } catch (ReflectiveOperationException x) {
                            throw new IllegalStateException(x);
                        }
                    });
                }
            }
        }
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        FMLCommonSetupEvent.getBus(context.getModBusGroup()).post(setup);
        // Queued work runs here at once and in order; Forge defers enqueueWork tasks to the main
        // thread after the event is dispatched.
        setup.work.forEach(Runnable::run);
        context.getModBusGroup().bus(FMLClientSetupEvent.class).post(new FMLClientSetupEvent());
        // Posted once per JVM here, while the game posts it again each time a server starts or
        // reloads its commands.
        RegisterCommandsEvent.BUS.post(new RegisterCommandsEvent(DISPATCHER));
        Minecraft.m_91087_().f_91073_ = new ClientLevel(SCOREBOARD);
    }

    public static int run(String line, Consumer<String> feedback) {
        try {
            return DISPATCHER.execute(line.replaceFirst("^/", ""), new CommandSourceStack(PLAYER, 0, feedback));
        } catch (CommandSyntaxException e) {
            feedback.accept(e.getMessage());
            return 0;
        }
    }

    public static List<String> complete(String line) throws CommandSyntaxException {
        return DISPATCHER.getCompletionSuggestions(line.replaceFirst("^/", ""), new CommandSourceStack(PLAYER, 0, text -> { })).getList();
    }

    /** Draws one HUD frame and tells which overlays it hid. */
    public static String frame() {
        if (RenderGuiEvent.Pre.BUS.post(new RenderGuiEvent.Pre())) {
            return "hidden: everything";
        }
        List<String> hidden = new ArrayList<>();
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            if (RenderGuiOverlayEvent.Pre.BUS.post(new RenderGuiOverlayEvent.Pre(overlay.type()))) {
                hidden.add(overlay.name().toLowerCase());
            }
        }
        return "hidden: " + String.join(" ", hidden);
    }

    public static void main(String[] args) throws Exception {
        try {
            load();
        } catch (IllegalStateException e) {
            System.out.println(e.getMessage());
            return;
        }
        for (String name : args) {
            SCOREBOARD.addObjective(name);
        }
        if (args.length > 0) {
            SCOREBOARD.setDisplayObjective(1, SCOREBOARD.addObjective(args[0]));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.startsWith("tab ")) {
                System.out.println(String.join(" ", complete(line.substring(4))));
            } else {
                run(line, System.out::println);
                System.out.println(frame());
            }
        }
    }
}
