// Stand-in for the Bukkit API: a titled inventory of slots.
package org.bukkit.inventory;

public class Inventory {

	private final String title;
	private final ItemStack[] slots;

	public Inventory(int size, String title) {
		this.title = title;
		slots = new ItemStack[size];
	}

	public int getSize() {
		return slots.length;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	/**
	 * When the inventory is full the item is silently lost here; Bukkit returns leftovers.
	 */
	public void addItem(ItemStack item) {
		for (int slot = 0; slot < slots.length; slot++)
			if (slots[slot] == null) {
				slots[slot] = item;
				return;
			}
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("\"" + title + "\" (" + slots.length + " slots)");
		for (int slot = 0; slot < slots.length; slot++)
			if (slots[slot] != null)
				text.append("\n  ").append(slot).append(": ").append(slots[slot]);
		return text.toString();
	}
}
