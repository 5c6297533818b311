// Stand-in for the game (Forge): an event bus; post returns true when the event ended cancelled.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;

public interface IEventBus {
    void register(Method staticHandler);

    boolean post(Event event);
}
