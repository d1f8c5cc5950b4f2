// Stand-in for the Bukkit API: the server's static entry points.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.profile.PlayerProfile;

public final class Bukkit {

	private static final Collection<Player> online = new ArrayList<>();
	private static final PluginManager pluginManager = new PluginManager();

	/**
	 * This stub returns its own changeable list; Bukkit returns an unmodifiable view.
	 */
	public static Collection<Player> getOnlinePlayers() {
		return online;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		if (size % 9 != 0 || size < 9 || size > 54)
			throw new IllegalArgumentException("Inventory size must be 9, 18, ... 54, not " + size);
		return new Inventory(size, title);
	}

	public static PlayerProfile createPlayerProfile(UUID uniqueId) {
		return new PlayerProfile(uniqueId);
	}
}
