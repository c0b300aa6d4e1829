// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * Carries no new game mode, unlike Bukkit's, which has getNewGameMode.
 */
public record PlayerGameModeChangeEvent(Player player) {

	public Player getPlayer() {
		return player;
	}
}
