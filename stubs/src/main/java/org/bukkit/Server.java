// Bukkit stand-in: a game server that loads the plug-in jar given and plays console lines.
package org.bukkit;

import java.net.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	final Map<String, Player> players = new HashMap<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit's Server is an interface with no main. This one loads the plug-in named in plugin.yml
	 * from the given folder and enables it. It then passes each console line to dispatch until
	 * stop or end of input, and finally disables the plug-in.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Path jar = Path.of(args[0]);
		ClassLoader loader = new URLClassLoader(new URL[] {jar.toUri().toURL()}, Server.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(new Yaml().load(loader.getResourceAsStream("plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.yaml().get("main")).getConstructor().newInstance();
		plugin.server = server;
		plugin.description = description;
		plugin.config = new FileConfiguration(loader.getResourceAsStream("config.yml"), jar.resolveSibling(description.getName()).resolve("config.yml"));
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop");) {
			server.dispatch(plugin, line.split(" "));
		}
		plugin.onDisable();
	}

	void dispatch(JavaPlugin plugin, String[] words) throws Exception {
		Player player = players.get(words[1]);
		switch (words[0]) {
		case "join" -> {
			players.put(words[1], player = new Player(words[1], words.length > 2));
			pluginManager.callEvent(new PlayerJoinEvent(player));
		}
		case "deop" -> player.op = false;
		case "gamemode" -> {
			player.allowFlight = words[2].equalsIgnoreCase("creative");
			pluginManager.callEvent(new PlayerGameModeChangeEvent(player));
		}
		case "jump" -> {
			player.location = new Location(words.length > 2 ? Double.parseDouble(words[2]) : 0);
			if (player.allowFlight) {
				PlayerToggleFlightEvent event = new PlayerToggleFlightEvent(player, !player.flying);
				pluginManager.callEvent(event);
				if (!event.cancelled) {
					player.flying = event.isFlying();
					System.out.println(player.name + " flying " + player.flying);
				}
			}
		}
		default -> {
			Map<?, ?> command = (Map<?, ?>) ((Map<?, ?>) plugin.getDescription().yaml().get("commands")).get(words[0]);
			if (command != null && !plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 2, words.length))) {
				player.sendMessage((String) command.get("usage"));
			}
		}
		}
	}
}
