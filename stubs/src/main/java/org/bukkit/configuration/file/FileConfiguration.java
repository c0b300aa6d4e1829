// Bukkit stand-in: saved values over the jar's defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.*;

public class FileConfiguration {
	final Map<String, Object> defaults, values;
	final Path file;

	public FileConfiguration(InputStream defaults, Path file) throws IOException {
		this.defaults = new Yaml().load(defaults);
		this.file = file;
		values = Files.exists(file) ? new Yaml().load(Files.readString(file)) : new LinkedHashMap<>();
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean copyDefaults) {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		return this;
	}

	/**
	 * A missing key with no default throws NullPointerException here, whereas Bukkit's getInt
	 * returns 0.
	 */
	public int getInt(String path) {
		return ((Number) values.getOrDefault(path, defaults.get(path))).intValue();
	}

	public String getString(String path) {
		return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
	}

	public void save() {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dumpAsMap(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
