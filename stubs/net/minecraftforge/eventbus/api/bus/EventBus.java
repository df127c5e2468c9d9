// Stand-in for Forge: EventBus.
package net.minecraftforge.eventbus.api.bus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class EventBus<E extends Event> {
    private final List<Map.Entry<EventPriority, Consumer<E>>> listeners = new ArrayList<>();

    public void addListener(Consumer<E> listener) {
        addListener(EventPriority.NORMAL, listener);
    }

    public void addListener(EventPriority priority, Consumer<E> listener) {
        listeners.add(Map.entry(priority, listener));
        listeners.sort(Map.Entry.comparingByKey());
    }

    /** HIGHEST first, until one cancels the event. */
    public boolean post(E event) {
        for (Map.Entry<EventPriority, Consumer<E>> listener : listeners) {
            // Stops at the first cancel; Forge still calls listeners that accept canceled events.
            if (event.isCanceled()) {
                break;
            }
            listener.getValue().accept(event);
        }
        return event.isCanceled();
    }
}
