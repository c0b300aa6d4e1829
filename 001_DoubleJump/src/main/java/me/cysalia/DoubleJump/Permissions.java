/*
 * Holds the permission node that controls double jumping and flight access.
 */
package me.cysalia.DoubleJump;

import org.bukkit.permissions.Permission;

public class Permissions {

	public Permission canDoubleJump = new Permission("DoubleJump.canDoubleJump");

}
