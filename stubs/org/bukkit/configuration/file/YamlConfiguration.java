// Stand-in for Bukkit's YamlConfiguration
package org.bukkit.configuration.file;

import java.io.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	public static FileConfiguration loadConfiguration(File f) {
		try (Reader in = new FileReader(f)) {
			return new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) {
			// This stub throws, unlike Bukkit, which logs read errors and returns an empty
			// configuration.
			throw new UncheckedIOException(e);
		}
	}

}
