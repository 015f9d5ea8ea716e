// Bukkit API stand-in (see README).
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	/**
	 * One static manager with no server behind it, unlike Bukkit's.
	 */
	private static final PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
