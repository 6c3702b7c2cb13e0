// Stand-in for Bukkit's ChatColor
package org.bukkit;

public class ChatColor {

	public static final String RED = "\u00a7c";

	/**
	 * Unlike Bukkit, this stub does not lowercase the code letter.
	 */
	public static String translateAlternateColorCodes(char c, String text) { return text.replaceAll("(?i)" + c + "(?=[0-9a-fk-or])", "\u00a7"); }

}
