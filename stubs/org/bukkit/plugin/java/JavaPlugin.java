// Stand-in for Bukkit's JavaPlugin
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private File file = new File(Bukkit.folder, "config.yml");
	// The jar's config.yml until one is saved
	private FileConfiguration config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new FileConfiguration(new Yaml().load(getClass().getResourceAsStream("/config.yml")));

	public File getDataFolder() { return Bukkit.folder; }
	/**
	 * Once config.yml is saved, this stub keeps no jar values as defaults, unlike Bukkit, which
	 * falls back to them.
	 */
	public FileConfiguration getConfig() { return config; }

	public void saveDefaultConfig() {
		Bukkit.folder.mkdirs();
		try {
			if (!file.exists()) {
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public abstract void onEnable();
	public abstract void onDisable();
	public abstract boolean onCommand(CommandSender s, Command c, String l, String[] a);

}
