package de.zaltatia;

import com.mojang.logging.LogUtils;

import de.zaltatia.command.HudCommand;
import de.zaltatia.network.NetworkHandler;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(SarosHudHideMod.MODID)
public class SarosHudHideMod
{
    // define mod id in a common place for everything to reference
    public static final String MODID = "saroshudhidemod";
    // directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Silences compiler warnings about APIs marked for removal that are used in this constructor.
     */
    @SuppressWarnings("removal")
    public SarosHudHideMod(FMLJavaModLoadingContext context)
    {

        // Register the setup method for modloading
        FMLCommonSetupEvent.getBus(context.getModBusGroup()).addListener(this::commonSetup);

        // Register commands
        RegisterCommandsEvent.BUS.addListener(this::onRegisterCommands);

    }

    /**
     * The setup event runs in parallel across mods, so enqueueWork defers channel registration to
     * the main thread. Messages must be registered before any HUD packet is sent.
     */
    private void commonSetup(final FMLCommonSetupEvent event)
    {
        // Register network packets
        event.enqueueWork(NetworkHandler::register);

        LOGGER.info("SarosHudHideMod initialized");
    }

    /**
     * The /hud tree is rebuilt on every command registration, for example on server start or
     * reload.
     */
    private void onRegisterCommands(RegisterCommandsEvent event)
    {
        HudCommand.register(event.getDispatcher());
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        /**
         * Runs only on the physical client. It does nothing but log.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            LOGGER.info("SarosHudHideMod client setup");
        }
    }
}
