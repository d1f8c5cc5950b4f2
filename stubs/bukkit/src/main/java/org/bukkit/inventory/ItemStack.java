// Stand-in for the Bukkit API: an item.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack implements Cloneable {

	private Material type;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = Objects.requireNonNull(type, "Material cannot be null");
	}

	public void setType(Material type) {
		this.type = type;
	}

	public ItemMeta getItemMeta() {
		ItemMeta kind = type == Material.PLAYER_HEAD ? new SkullMeta() : type.name().startsWith("LEATHER_") ? new LeatherArmorMeta() : new ItemMeta();
		if (meta != null && meta.getClass() == kind.getClass())
			return meta.clone();
		if (meta != null) {
			kind.setDisplayName(meta.getDisplayName());
			kind.setLore(meta.getLore());
		}
		return kind;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		// Always true here; Bukkit returns false for meta that does not fit the type.
		return true;
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type);
		copy.meta = meta == null ? null : meta.clone();
		return copy;
	}

	@Override
	public String toString() {
		return type + (meta == null ? "" : meta.toString());
	}
}
