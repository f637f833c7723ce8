/*
 * Loads Vault's Permission service through Bukkit and reads players' primary groups from it.
 */
package com.welrivo.maxplayers;

import net.milkbowl.vault.permission.Permission;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Vault {

	public boolean isPermHooked = false;
	private Permission permission;

	public void hookVaultPerm() {
		permission = Bukkit.getServicesManager().load(Permission.class);
		isPermHooked = permission != null;
	}

	public String getGroup(Player player) {
		// Needs hookVaultPerm to have set isPermHooked true first.
		return permission.getPrimaryGroup(player);
	}
}
