// Stand-in for MCStats Metrics; its server is gone: it sends nothing.
package com.welrivo.maxplayers;

import java.io.IOException;
import org.bukkit.plugin.Plugin;

public class Metrics {
	public Metrics(Plugin plugin) throws IOException {}
	public boolean start() { return false; }
}
