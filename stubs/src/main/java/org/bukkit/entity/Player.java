// Bukkit stand-in: operators hold every permission.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.permissions.*;
import org.bukkit.util.*;

public class Player implements CommandSender {
	public final String name;
	public boolean op, allowFlight, flying;
	public Location location;
	Vector velocity = new Vector(0, 0, 0);

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	/**
	 * Ignores which permission is asked and returns op, whereas Bukkit checks the permission's
	 * default and any grants.
	 */
	public boolean hasPermission(Permission permission) {
		return op;
	}

	public boolean isOp() {
		return op;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return new World();
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		System.out.println(name + " velocity " + velocity.getX() + " " + velocity.y() + " " + velocity.getZ());
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		System.out.println(name + " allow flight " + allowFlight);
	}
}
