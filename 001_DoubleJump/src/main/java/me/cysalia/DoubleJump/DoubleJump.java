/*
 * Turns the flight toggle into a double jump for players with the DoubleJump.canDoubleJump
 * permission. The join and game-mode handlers let permitted players fly, so double-tapping jump
 * fires a toggle-flight event. That handler cancels real flight and, when a block sits two below
 * the player, gives an upward push from the config's Height value. onEnable registers the handlers
 * and the permission, and writes the config defaults to disk.
 */
package me.cysalia.DoubleJump;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class DoubleJump extends JavaPlugin implements Listener {

	public final Logger logger = Logger.getLogger("Minecraft");

	public static DoubleJump plugin;

	@Override
	public void onEnable() {
		// Log the plugin description and save the config
		PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName() + " Version " + pdffile.getVersion()
				+ " has been enabled on your server");
		this.getConfig().options().copyDefaults(true);
		saveConfig();

		// Registering The Event Listeners/Permissions
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(this, this);
		pm.addPermission(new Permissions().canDoubleJump);

	}

	@Override
	public void onDisable() {
		// Logging If The Plugin Has Been Disabled
		PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName() + " Version " + pdffile.getVersion()
				+ " has been disabled on your server");
		saveConfig();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// commandLabel is the alias typed, and only the bare command with no arguments prints this
		// info.
		if ((commandLabel.equalsIgnoreCase("doublejump")) && (args.length == 0)) {
			sender.sendMessage(ChatColor.AQUA + "------ Double Jump Plugin ------");
			sender.sendMessage(ChatColor.AQUA + "Website: ");
			sender.sendMessage(ChatColor.GOLD + "http://plugins.example/double-jump/");
			sender.sendMessage(ChatColor.AQUA + "Created by: ");
			sender.sendMessage(ChatColor.GOLD + "PluginAuthor");
		}
		// Returning false makes Bukkit also send the command's usage text.
		return false;
	}

	@EventHandler
	public boolean onPlayerToggleFlight(PlayerToggleFlightEvent event) {
		Player player = event.getPlayer();
		if (player.hasPermission(new Permissions().canDoubleJump) == true) {
			// isFlying() is true when the player is trying to start flying, which here is a
			// double-tap of jump.
			if (event.isFlying() == true) {
				// Only jump when there is ground close below the player
				if (player.getLocation().subtract(0, 2, 0).getBlock()
						.isEmpty() == false) {
					// Keeps horizontal speed and replaces vertical speed with Height read as an
					// integer; for example, Height 1 sets the upward velocity to 1.
					player.setVelocity(new Vector(
							player.getVelocity().getX(),getConfig().getInt("Height"), player
									.getVelocity().getZ()));
					// Cancelling stops the player from actually entering flight, so the toggle
					// acts only as a jump.
					event.setCancelled(true);
					player.getWorld().playEffect(player.getLocation(),
							Effect.SMOKE, 0);
					player.getWorld().playSound(player.getLocation(),
							Sound.ENDERDRAGON_WINGS, 10, 0);
				} else {
					// Flight is still cancelled even without ground below, so allow-flight never
					// lets the player hover.
					event.setCancelled(true);
				}
			}
		} else {
			player.sendMessage(ChatColor.RED + "You do not have permission!");
		}
		return false;
	}

	@EventHandler
	public boolean onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		if (player.hasPermission(new Permissions().canDoubleJump) == true) {
			player.setAllowFlight(true);
		} else {
			// Without the permission, flight is turned off, so no toggle event can happen.
			player.setAllowFlight(false);
		}
		return false;
	}

	@EventHandler
	public void onPlayerGameModeChange(PlayerGameModeChangeEvent event) {
		Player player = event.getPlayer();
		// Applies the same permission rule as on join whenever the game mode changes.
		if (player.hasPermission(new Permissions().canDoubleJump) == true) {
			player.setAllowFlight(true);
		} else
			player.setAllowFlight(false);
	}

}
