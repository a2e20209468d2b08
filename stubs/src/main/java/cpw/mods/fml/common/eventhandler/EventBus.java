// Stand-in for Forge (FML) 1.7.10, written for this mod.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object> listeners = new ArrayList<Object>();

	public void register(Object listener) {
		for (Object o : listeners) {
			if (o == listener) {
				return;
			}
		}
		listeners.add(listener);
	}

	// Host entry: calls, in registration order, every public @SubscribeEvent method whose one
	// parameter accepts the event. Exceptions thrown by a listener pass through.
	public void post(Object event) {
		// Nothing is returned here, while Forge's post returns whether the event was cancelled.
		for (Object listener : new ArrayList<Object>(listeners)) {
			for (Method m : listener.getClass().getMethods()) {
				Class<?>[] params = m.getParameterTypes();
				if (m.isAnnotationPresent(SubscribeEvent.class) && params.length == 1 && params[0].isInstance(event)) {
					try {
						// Listeners may be non-public classes (e.g. anonymous ones in tests).
						m.setAccessible(true);
						m.invoke(listener, event);
					} catch (InvocationTargetException e) {
						Throwable t = e.getCause();
						if (t instanceof RuntimeException) {
							throw (RuntimeException) t;
						}
						if (t instanceof Error) {
							throw (Error) t;
						}
						throw new RuntimeException(t);
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}
}
