/*
 * Lets each player redeem a configured code once, running that code's commands from the console.
 * onEnable reads each code's command list from the config's "codes" section, and the UUIDs that
 * already redeemed it from redeemed.yml, into two maps keyed by the lowercased code. onCommand
 * checks and updates these in-memory maps, and onDisable writes the redemption lists back to
 * redeemed.yml, so redemptions reach the file only when the plugin is disabled.
 */
package com.quaneto.gianredeem;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private FileConfiguration config = this.getConfig();
	/**
	 * Lowercased code to the UUID strings of players who redeemed it; loaded in onEnable and saved
	 * in onDisable.
	 */
	private HashMap<String, List<String>> redeemed = new HashMap<String, List<String>>();
	/**
	 * Lowercased code to its console commands; a key present here is what makes a code valid.
	 */
	private HashMap<String, List<String>> commands = new HashMap<String, List<String>>();
	
	@Override
	public void onEnable() {
		
		this.saveDefaultConfig();
		
		File f = new File(this.getDataFolder(), "redeemed.yml");
		if (!f.exists() && !f.isDirectory()) {
			try {
				f.createNewFile();
			} catch (Exception e) {
				Bukkit.getServer().getLogger().severe("Could not create the required files; disabling the plugin!");
				e.printStackTrace();
				Bukkit.getServer().getPluginManager().disablePlugin(this);
			}
		}
		
		FileConfiguration redeemedYml = YamlConfiguration.loadConfiguration(f);
		
		for (String code : config.getConfigurationSection("codes").getKeys(false)) {
			// Lowercasing lets /redeem match in any case; two config keys that differ only in case
			// end up sharing one entry.
			commands.put(code.toLowerCase(), config.getStringList("codes." + code + ".commands"));
			// Each code's list of redeeming UUIDs is read from redeemed.yml by the lowercased code
			// that onDisable writes. A code with no entry gets an empty list.
			redeemed.put(code.toLowerCase(), redeemedYml.getStringList(code.toLowerCase()));
		}
		
	}
	
	@Override
	public void onDisable() {
		
		File f = new File(this.getDataFolder(), "redeemed.yml");
		if (!f.exists() && !f.isDirectory()) {
			try {
				f.createNewFile();
			} catch (Exception e) {
				Bukkit.getServer().getLogger().severe("Could not create the required files!");
				e.printStackTrace();
			}
		}
		
		FileConfiguration redeemedYml = YamlConfiguration.loadConfiguration(f);
		
		// Each in-memory list replaces its key in the loaded file, while keys for codes no longer
		// configured stay as they were.
		for (Map.Entry<String, List<String>> e : redeemed.entrySet()) {
			redeemedYml.set(e.getKey(), e.getValue());
		}
		try {
			redeemedYml.save(f);
		} catch (Exception e) {
			Bukkit.getServer().getLogger().severe("Could not save the required files!");
			e.printStackTrace();
		}
		
		
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (cmd.getName().equalsIgnoreCase("redeem")) {
			if (sender instanceof Player) {
				if (args.length > 0) {
					
					// Lowercased to match the keys stored by onEnable, so "/redeem Summer" looks
					// up "summer".
					String key = args[0].toLowerCase();
					if (commands.containsKey(key)) {
						
						Player p = (Player) sender;
						String uuid = p.getUniqueId().toString();
						List<String> redeemed = this.redeemed.get(key);
						
						// The UUID is recorded before the commands run, and each command gets
						// {player} replaced by the player's name.
						if (!redeemed.contains(uuid)) {
							redeemed.add(uuid);
							this.redeemed.put(key, redeemed);
							for (String command : commands.get(key)) {
								Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), command.replace("{player}", p.getName()));
							}
							return true;
						}
						
						// Message texts come from the config, with '&' colour codes translated.
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("messages.alreadyRedeemed")));
						return true;
					}
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("messages.codeDoesNotExist")));
					return true;
					
				}
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("messages.properSyntax")));
				return true;
			}
			sender.sendMessage(ChatColor.RED + "You need to be a player to do this!");
			return true;
		}
		
		// Returning true keeps Bukkit from printing the command's usage text.
		return true;
	}

}
