// Stand-in for the game (Forge): delivers a posted event to every registered static method whose
// parameter type the event is an instance of, in registration order; once cancelled it goes no further.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;

public class EventBus {
    private final List<Method> handlers = new CopyOnWriteArrayList<>();

    public void register(Method staticHandler) {
        staticHandler.setAccessible(true);
        handlers.add(staticHandler);
    }

    public boolean post(Event event) {
        for (Method handler : handlers) {
            if (event.isCanceled()) break;
            if (!handler.getParameterTypes()[0].isInstance(event)) continue;
            try {
                handler.invoke(null, event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException r) throw r;
                if (cause instanceof Error err) throw err;
                throw new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }

    public int size() { return handlers.size(); }
}
