// Bukkit stand-in.
package org.bukkit.util;

/**
 * Has getX and getZ but no getY, unlike Bukkit's Vector.
 */
public record Vector(double x, double y, double z) {

	public double getX() {
		return x;
	}

	public double getZ() {
		return z;
	}
}
