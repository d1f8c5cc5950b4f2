// Stand-in for the Bukkit API: a player profile and its textures.
package org.bukkit.profile;

import java.util.UUID;

public class PlayerProfile {

	private final PlayerTextures textures = new PlayerTextures();

	/**
	 * The id is ignored here, unlike Bukkit.
	 */
	public PlayerProfile(UUID uniqueId) {
	}

	public PlayerTextures getTextures() {
		return textures;
	}
}
