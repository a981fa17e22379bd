// Stand-in for Forge's IEventBus (host loader), a plain class here: listeners by event class, and
// post, by which the host fires an event.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        listeners.add(event -> {
            if (eventType.isInstance(event)) consumer.accept(eventType.cast(event));
        });
    }

    public boolean post(Event event) {
        listeners.forEach(listener -> listener.accept(event));
        return false;
    }
}
