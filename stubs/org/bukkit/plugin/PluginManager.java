// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	public final Map<String, Plugin> plugins = new HashMap<>();
	private final Map<Listener, Plugin> listeners = new HashMap<>();

	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.put(listener, plugin); }
	public void disablePlugin(Plugin plugin) { listeners.values().removeIf(p -> p == plugin); plugin.onDisable(); }

	/**
	 * Ignores priority, and a failing handler aborts dispatch, where Bukkit logs it and continues.
	 */
	public void callEvent(Object event) {
		try {
			for (Listener listener : listeners.keySet())
				for (Method m : listener.getClass().getMethods())
					if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
						m.invoke(listener, event);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
