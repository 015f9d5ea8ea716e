// Bukkit API stand-in (see README).
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private record Handler(Plugin plugin, Listener listener, Method method) {
	}

	private final List<Handler> handlers = new ArrayList<>();

	/**
	 * Reads plugin.yml from the classpath, not a jar File as Bukkit's does.
	 */
	public Plugin loadPlugin() throws ReflectiveOperationException {
		String main = (String) FileConfiguration.load(Plugin.class.getResourceAsStream("/plugin.yml")).get("main");
		return (Plugin) Class.forName(main).getDeclaredConstructor().newInstance();
	}

	public void enablePlugin(Plugin plugin) {
		plugin.onEnable();
	}

	public void disablePlugin(Plugin plugin) {
		this.handlers.removeIf(handler -> handler.plugin() == plugin);
		plugin.onDisable();
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				this.handlers.add(new Handler(plugin, listener, method));
			}
		}
	}

	public void callEvent(Event event) {
		// No priorities or ignoreCancelled; handlers run in registration order.
		for (Handler handler : this.handlers) {
			if (handler.method().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method().invoke(handler.listener(), event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
