// Stand-in for the Bukkit API: the materials used here.
package org.bukkit;

public enum Material {
	/**
	 * Only eight materials; Bukkit lists hundreds.
	 */
	CHEST, ENDER_CHEST, DIAMOND_SWORD, PLAYER_HEAD, LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS;

	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase().replace(' ', '_'));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
