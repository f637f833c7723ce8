// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	public Server getServer() { return Bukkit.server; }
	/**
	 * Named after the class, not plugin.yml's name as in Bukkit.
	 */
	public File getDataFolder() { return new File(getServer().folder, getClass().getSimpleName()); }
	public void onEnable() {}
	public void onDisable() {}
}
