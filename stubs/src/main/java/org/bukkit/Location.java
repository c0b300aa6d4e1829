// Bukkit stand-in: only height counts.
package org.bukkit;

import org.bukkit.block.*;

public record Location(double y) {

	public Location subtract(double x, double y, double z) {
		return new Location(this.y - y);
	}

	public Block getBlock() {
		return new Block(y);
	}
}
