// Stand-in for Bukkit's Server, with Vault; main runs the plugin.
package org.bukkit;

import com.welrivo.maxplayers.Main;
import java.io.File;
import java.util.*;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;

public class Server {
	public final File folder;
	public final Map<Class<?>, Object> services = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> online = new ArrayList<>();

	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
		// Unlike a real server, each stub server already holds a Vault plugin and a Vault
		// Permission service.
		pluginManager.plugins.put("Vault", () -> {});
		services.put(Permission.class, new Permission());
	}
	public PluginManager getPluginManager() { return pluginManager; }
	public Player[] getOnlinePlayers() { return online.toArray(new Player[0]); }
	public <T> T load(Class<T> service) { return service.cast(services.get(service)); }

	public PlayerLoginEvent login(Player player) {
		PlayerLoginEvent login = new PlayerLoginEvent(player);
		pluginManager.callEvent(login);
		if (login.result == PlayerLoginEvent.Result.ALLOWED) {
			online.add(player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		}
		return login;
	}

	public static void main(String[] args) {
		Server server = new Server(new File("plugins"));
		Main main = new Main();
		main.onEnable();
		for (String arg : args) {
			String[] parts = (arg + ":").split(":", -1);
			PlayerLoginEvent login = server.login(new Player(parts[0], parts[1]));
			System.out.println(arg + ": " + login.result + " " + login.kickMessage);
		}
		server.pluginManager.disablePlugin(main);
	}
}
