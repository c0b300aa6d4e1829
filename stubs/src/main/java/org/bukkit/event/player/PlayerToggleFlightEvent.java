// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerToggleFlightEvent {
	final Player player;
	final boolean flying;
	/**
	 * Unlike Bukkit, there is no isCancelled method, and this field is public.
	 */
	public boolean cancelled;

	public PlayerToggleFlightEvent(Player player, boolean flying) {
		this.player = player;
		this.flying = flying;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
