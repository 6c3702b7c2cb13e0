// Stand-in for Bukkit's FileConfiguration: a YAML tree read by dotted paths
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private Map map;

	public FileConfiguration(Object tree) { map = tree instanceof Map ? (Map) tree : new HashMap(); }

	private Object get(String path) {
		Object o = map;
		for (String key : path.split("\\.")) {
			o = o instanceof Map ? ((Map) o).get(key) : null;
		}
		return o;
	}

	public FileConfiguration getConfigurationSection(String path) { return new FileConfiguration(get(path)); }
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public String getString(String path) { return (String) get(path); }
	/**
	 * This stub stores a dotted path as one literal key, unlike Bukkit, which nests it in
	 * sections.
	 */
	public void set(String path, Object value) { map.put(path, value); }

	public List<String> getStringList(String path) {
		Object o = get(path);
		return new ArrayList<String>(o instanceof List ? (List) o : new ArrayList());
	}

	public void save(File f) throws IOException { Files.write(f.toPath(), new Yaml().dump(map).getBytes()); }

}
