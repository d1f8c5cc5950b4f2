// Stand-in for the Bukkit API: chat colours.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	/**
	 * Four colours only; Bukkit has many more.
	 */
	DARK_RED('4'), GOLD('6'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(Pattern.quote("" + altColorChar) + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}
}
