// Stand-in for Bukkit's YamlConfiguration, on bspfsystems' copy.
package org.bukkit.configuration.file;

import java.io.*;
import org.bspfsystems.yamlconfiguration.file.*;

/**
 * Wraps bspfsystems' YamlConfiguration and exposes only a few of Bukkit's methods, forwarding each
 * to it.
 */
public class YamlConfiguration {
	private final FileConfiguration yaml;

	private YamlConfiguration(FileConfiguration yaml) { this.yaml = yaml; }
	public static YamlConfiguration loadConfiguration(File file) {
		return new YamlConfiguration(file.exists() ? org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file)
				: new org.bspfsystems.yamlconfiguration.file.YamlConfiguration());
	}
	public void addDefault(String path, Object value) { yaml.addDefault(path, value); }
	public Object get(String path, Object def) { return yaml.get(path, def); }
	public int getInt(String path) { return yaml.getInt(path); }
	public FileConfigurationOptions options() { return yaml.options(); }
	public void save(File file) throws IOException { file.getParentFile().mkdirs(); yaml.save(file); }
}
