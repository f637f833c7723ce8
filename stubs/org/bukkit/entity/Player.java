// Stand-in for Bukkit's Player.
package org.bukkit.entity;

public class Player {
	public final String group, permission;

	public Player(String group, String permission) { this.group = group; this.permission = permission; }
	/**
	 * Matches only the one given name, unlike Bukkit's permission system.
	 */
	public boolean hasPermission(String name) { return name.equals(permission); }
}
