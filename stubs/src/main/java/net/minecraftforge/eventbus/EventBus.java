// Stand-in for Forge: an event bus dispatching by the handler's parameter type.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Handler(Object owner, Method method, Class<?> type) {
	}

	private final List<Handler> handlers = new CopyOnWriteArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> c = isClass ? (Class<?>) target : target.getClass();
		for (Method m : c.getMethods()) {
			if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass)
				continue;
			if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
				throw new IllegalArgumentException("bad handler " + m);
			m.trySetAccessible();
			handlers.add(new Handler(isClass ? null : target, m, m.getParameterTypes()[0]));
		}
	}

	public boolean post(Event event) {
		// Runs each matching handler in registration order, even after a cancel; Forge sorts by
		// priority and skips handlers not set to receive canceled events.
		for (Handler h : handlers) {
			if (!h.type.isInstance(event))
				continue;
			try {
				h.method.invoke(h.owner, event);
			} catch (ReflectiveOperationException e) {
				Throwable t = e.getCause() != null ? e.getCause() : e;
				if (t instanceof RuntimeException r)
					throw r;
				if (t instanceof Error err)
					throw err;
				throw new RuntimeException(t);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
