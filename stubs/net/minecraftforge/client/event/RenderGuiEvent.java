// Stand-in for Forge: RenderGuiEvent.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class RenderGuiEvent {
    /**
     * Carries no window or graphics.
     */
    public static class Pre extends Event {
        public static final EventBus<Pre> BUS = new EventBus<>();
    }
}
