// Bukkit stand-in.
package org.bukkit.block;

public record Block(double y) {

	/**
	 * Empty at height 0 or above, whereas Bukkit's isEmpty checks for air.
	 */
	public boolean isEmpty() {
		return y >= 0;
	}
}
