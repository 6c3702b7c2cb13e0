// Stand-in for Bukkit's Player in offline mode, its UUID made from its name
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public Player(String name) { super(name); }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes()); }

}
