// Stand-in for the Bukkit API: a player head.
package org.bukkit.inventory.meta;

import org.bukkit.profile.PlayerProfile;

public class SkullMeta extends ItemMeta {

	private String owner;
	private PlayerProfile profile;

	public boolean setOwner(String owner) {
		this.owner = owner;
		// Always succeeds here, unlike Bukkit, which may return false.
		return true;
	}

	public void setOwnerProfile(PlayerProfile profile) {
		this.profile = profile;
	}

	@Override
	public String toString() {
		return super.toString() + (owner == null ? "" : " owner " + owner) + (profile == null ? "" : " skin " + profile.getTextures().getSkin());
	}
}
