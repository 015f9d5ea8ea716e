// Bukkit API stand-in (see README).
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	public static Map<String, Object> load(InputStream in) {
		try (in) {
			Map<String, Object> map = new Yaml().load(in);
			return map == null ? new HashMap<>() : map;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Copies at once and returns void; Bukkit's sets an option used on save.
	 */
	public void copyDefaults(boolean copy) {
		if (copy) {
			this.defaults.forEach(this.values::putIfAbsent);
		}
	}

	/**
	 * Dots aren't split into sections here, as Bukkit does.
	 */
	public void set(String path, Object value) {
		this.values.put(path, value);
	}

	private Object get(String path) {
		return this.values.containsKey(path) ? this.values.get(path) : this.defaults.get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public int getInt(String path) {
		return get(path) instanceof Number number ? number.intValue() : 0;
	}

	public List<String> getStringList(String path) {
		return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}
}
