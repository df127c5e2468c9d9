// Stand-in for Forge: NetworkEvent.
package net.minecraftforge.network;

import java.util.ArrayList;
import java.util.List;

public class NetworkEvent {
    public static class Context {
        public final List<Runnable> work = new ArrayList<>();

        public void enqueueWork(Runnable task) {
            work.add(task);
        }

        /** Nothing in this host reads it. */
        public void setPacketHandled(boolean handled) {
        }
    }
}
