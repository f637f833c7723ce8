/*
 * Tests Main against the stub server: each test builds a fresh Server in a temporary folder, which
 * also becomes Bukkit.server, then enables Main and sends logins through the stub plugin manager.
 * Messages sent to the Minecraft logger are collected in one static list shared by every test, so
 * assertions check the latest entry or search all of them.
 */
package com.welrivo.maxplayers;

import static org.bukkit.event.player.PlayerLoginEvent.Result.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	static List<String> logged = new ArrayList<>();
	static Logger logger = Logger.getLogger("Minecraft");
	static { logger.addHandler(new StreamHandler() { public void publish(LogRecord r) { logged.add(r.getMessage()); } }); }
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	Server server;

	@Before public void start() { server = new Server(folder.getRoot()); }

	Object login(String group, String permission) { return server.login(new Player(group, permission)).result; }

	@Test public void capsGroupsAtConfig() throws Exception {
		Path config = folder.newFolder("MaxPlayersOnline").toPath().resolve("config.yml");
		Files.write(config, "guest: 1\n".getBytes());
		new Main().onEnable();
		assertTrue(new String(Files.readAllBytes(config)).endsWith("default: 10\nguest: 1\n"));
		assertEquals(ALLOWED, login("guest", ""));
		// guest is capped at 1 in config.yml, so the first guest login leaves 0 slots.
		assertEquals("[MaxPlayersOnline] 0 slots left for group guest", logged.get(logged.size() - 1));
		assertEquals(KICK_FULL, login("guest", ""));
		assertEquals(new Main().KickMessage, server.login(new Player("guest", "")).kickMessage);
		assertEquals(ALLOWED, login("guest", "maxplayers.bypass"));
		login("vip", "");
		assertTrue(logged.contains("[MaxPlayersOnline] 10 slots left for group vip"));
	}

	@Test public void disablesWithoutVault() {
		server.services.clear();
		new Main().onEnable();
		server.getPluginManager().plugins.clear();
		new Main().onEnable();
		assertTrue(logged.contains("[MaxPlayersOnline] Plugin Disabled"));
		assertEquals(0, folder.getRoot().list().length);
		assertEquals(ALLOWED, login("guest", ""));
	}
}
