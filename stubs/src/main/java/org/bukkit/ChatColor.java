// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only three of Bukkit's colors; no formatting codes.
	 */
	AQUA, GOLD, RED;

	@Override
	public String toString() {
		return "\u00a7" + "b6c".charAt(ordinal());
	}
}
