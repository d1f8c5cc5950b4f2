/*
 * Builds wardrobe items: named and dyed armour, armour marked with the wardrobe it came from, and
 * player heads found by owner name or by skin URL. Each method reads the meta from its clone,
 * changes it and writes it back. The eight-argument getArmor chains the marking overload into the
 * dyeing one, and the texture getHead starts from the owner-name one.
 */
package uk.co.prisalin.wdpdep;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.profile.PlayerProfile;

/**
 * Names, dyes and heads for the wardrobes. Each method returns a copy of the item it is given and
 * leaves that one unchanged.
 */
public class WDPArmor {
	
	private final Plugin plugin;
	
	public WDPArmor(Plugin plugin){
		this.plugin = plugin;
	}
	
	/**
	 * Names the copy cols + nick and dyes leather armour; Color.fromRGB refuses values outside 0 to 255.
	 */
	public ItemStack getArmor(ItemStack item, String nick, String cols, int R, int G, int B){
		ItemStack armor = item.clone();
		// getItemMeta hands back a copy, so nothing changes until setItemMeta writes it back
		// below.
		ItemMeta meta = armor.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', cols + nick));
		// Only leather pieces carry LeatherArmorMeta, so any other item is named but keeps its
		// colour.
		if (meta instanceof LeatherArmorMeta) {
			((LeatherArmorMeta) meta).setColor(Color.fromRGB(R, G, B));
		}
		armor.setItemMeta(meta);
		return armor;
	}
	
	/**
	 * Names the copy for the player and records the wardrobe in its lore.
	 */
	public ItemStack getArmor(ItemStack CurrentItem, String invname, int slot, String nick){
		ItemStack armor = CurrentItem.clone();
		ItemMeta meta = armor.getItemMeta();
		meta.setDisplayName(nick);
		// The lore is replaced, not added to, by one line of » and the wardrobe name, for example
		// »blue.
		meta.setLore(Arrays.asList("\u00bb" + invname));
		armor.setItemMeta(meta);
		return armor;
	}
	
	public ItemStack getArmor(ItemStack CurrentItem, String invname, int slot, String nick, String cols, int R, int G, int B){
		// The item is marked first, then named and dyed. The outer call overwrites the plain nick,
		// so the boots come out as "§cSteve" with lore [»blue].
		return getArmor(getArmor(CurrentItem, invname, slot, nick), nick, cols, R, G, B);
	}
	
	/**
	 * @return Returns the players head with the playername
	 */
	public ItemStack getHead(ItemStack CurrentItem, String nick, int slot){
		ItemStack head = CurrentItem.clone();
		// The type has to change before the meta is read, so that getItemMeta returns the
		// SkullMeta that the cast below needs.
		head.setType(Material.PLAYER_HEAD);
		SkullMeta meta = (SkullMeta) head.getItemMeta();
		meta.setOwner(nick);
		head.setItemMeta(meta);
		return head;
	}
	
	/**
	 * @return a player head wearing the skin at the texture URL
	 */
	public ItemStack getHead(ItemStack mat, String texture){
		// Passes null as the name; the owner comes from the profile set below.
		ItemStack head = getHead(mat, null, 0);
		SkullMeta meta = (SkullMeta) head.getItemMeta();
		// The UUID is derived from the URL's bytes, so the same texture always gives the same
		// profile UUID.
		PlayerProfile profile = Bukkit.createPlayerProfile(UUID.nameUUIDFromBytes(texture.getBytes()));
		try {
			profile.getTextures().setSkin(new URL(texture));
		} catch (MalformedURLException e) {
			// Text that is not a URL comes out as an IllegalArgumentException that carries the
			// MalformedURLException.
			throw new IllegalArgumentException("Not a skin URL: " + texture, e);
		}
		meta.setOwnerProfile(profile);
		head.setItemMeta(meta);
		return head;
	}

}
