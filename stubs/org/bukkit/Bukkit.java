// Stand-in for Bukkit's Bukkit.
package org.bukkit;

public class Bukkit {
	public static Server server;
	/**
	 * Returns the stub Server; real Bukkit returns a separate ServicesManager.
	 */
	public static Server getServicesManager() { return server; }
}
