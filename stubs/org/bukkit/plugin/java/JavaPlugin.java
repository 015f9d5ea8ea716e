// Bukkit API stand-in (see README).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private final File configFile = new File("plugins/" + FileConfiguration.load(JavaPlugin.class.getResourceAsStream("/plugin.yml")).get("name"), "config.yml");

	private FileConfiguration config;

	public FileConfiguration getConfig() {
		if (this.config == null) {
			try {
				// Bad YAML throws here; Bukkit's logs it and keeps an empty config.
				this.config = new FileConfiguration(this.configFile.exists() ? FileConfiguration.load(new FileInputStream(this.configFile)) : new HashMap<>(),
						FileConfiguration.load(JavaPlugin.class.getResourceAsStream("/config.yml")));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return this.config;
	}

	public void saveDefaultConfig() {
		if (this.configFile.exists()) {
			return;
		}
		this.configFile.getParentFile().mkdirs();
		try {
			Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), this.configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
