// Stand-in for Forge: FMLCommonSetupEvent.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.bus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class FMLCommonSetupEvent extends Event {
    public final List<Runnable> work = new ArrayList<>();

    public static EventBus<FMLCommonSetupEvent> getBus(BusGroup group) {
        return group.bus(FMLCommonSetupEvent.class);
    }

    /**
     * Only stores the task, unlike Forge, which runs it.
     */
    public void enqueueWork(Runnable task) {
        work.add(task);
    }
}
