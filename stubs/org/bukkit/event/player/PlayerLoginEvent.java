// Stand-in for Bukkit's PlayerLoginEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {
	/**
	 * Lacks Bukkit's other kick results such as KICK_BANNED and KICK_WHITELIST.
	 */
	public enum Result { ALLOWED, KICK_FULL }
	private final Player player;
	public Result result = Result.ALLOWED;
	public String kickMessage = "";

	public PlayerLoginEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public void setResult(Result result) { this.result = result; }
	public void setKickMessage(String message) { kickMessage = message; }
}
