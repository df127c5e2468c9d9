// Stand-in for Forge: BusGroup.
package net.minecraftforge.eventbus.api.bus;

import net.minecraftforge.eventbus.api.Event;

import java.util.HashMap;
import java.util.Map;

public class BusGroup {
    private final Map<Class<?>, EventBus<?>> buses = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <E extends Event> EventBus<E> bus(Class<E> type) {
        return (EventBus<E>) buses.computeIfAbsent(type, key -> new EventBus<>());
    }
}
