// Stand-in for Vault's permission service.
package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

public class Permission {
	/**
	 * Reads the group off the stub Player; real Vault asks the permissions plugin.
	 */
	public String getPrimaryGroup(Player player) { return player.group; }
}
