// Stand-in for the Bukkit API's server and the Minecraft server, which loads the plug-in of plugin.yml
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	public static File folder;

	public static Bukkit getServer() { return new Bukkit(); }
	public static CommandSender getConsoleSender() { return new CommandSender("console"); }
	public Logger getLogger() { return Logger.getGlobal(); }
	public Bukkit getPluginManager() { return this; }
	public void disablePlugin(JavaPlugin p) { p.onDisable(); }
	/**
	 * This stub only prints the line after "> " and does not run it, unlike Bukkit, which executes
	 * the command.
	 */
	public void dispatchCommand(CommandSender s, String line) { System.out.println("> " + line); }

	// Reads typed lines such as "Steve /redeem welcome"
	public static void main(String[] args) throws Exception {
		Map yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		folder = new File(args.length > 0 ? args[0] : "plugins", (String) yml.get("name"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().split(" +");
			String label = w[1].substring(1);
			if (((Map) yml.get("commands")).containsKey(label)) {
				plugin.onCommand(w[0].equals("console") ? getConsoleSender() : new Player(w[0]), new Command(label), label, Arrays.copyOfRange(w, 2, w.length));
			}
		}
		plugin.onDisable();
	}

}
