// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * Has no join message, unlike Bukkit's getJoinMessage and setJoinMessage.
 */
public record PlayerJoinEvent(Player player) {

	public Player getPlayer() {
		return player;
	}
}
