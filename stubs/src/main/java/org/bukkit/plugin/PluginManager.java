// Stand-in for the Bukkit API: calls the listeners' @EventHandler methods that take an event.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
  
  private final List<Entry<Listener, Method>> handlers = new ArrayList<>();
  
  public void registerEvents(Listener listener, JavaPlugin plugin) {
    for (Method method : listener.getClass().getMethods()) {
      if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
        handlers.add(new SimpleEntry<>(listener, method));
      }
    }
  }
  
  public void callEvent(Event event) {
    for (Entry<Listener, Method> handler : handlers) {
      if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
        try {
          handler.getValue().invoke(handler.getKey(), event);
        } catch (ReflectiveOperationException e) {
          // A handler's exception ends the call here; Bukkit logs it and goes on.
          throw new IllegalStateException(e);
        }
      }
    }
  }
  
  public void clearPlugins() {
    handlers.clear();
  }

}
