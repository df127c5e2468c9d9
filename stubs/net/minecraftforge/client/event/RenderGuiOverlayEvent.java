// Stand-in for Forge: RenderGuiOverlayEvent.
package net.minecraftforge.client.event;

import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.bus.EventBus;

public class RenderGuiOverlayEvent {
    public static class Pre extends Event {
        public static final EventBus<Pre> BUS = new EventBus<>();

        private final NamedGuiOverlay overlay;

        /**
         * Forge's also takes window, graphics and partial tick.
         */
        public Pre(NamedGuiOverlay overlay) {
            this.overlay = overlay;
        }

        public NamedGuiOverlay getOverlay() {
            return overlay;
        }
    }
}
