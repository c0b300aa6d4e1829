// Bukkit stand-in: the values of plugin.yml.
package org.bukkit.plugin;

import java.util.*;

public record PluginDescriptionFile(Map<String, Object> yaml) {

	public String getName() {
		return (String) yaml.get("name");
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}
}
