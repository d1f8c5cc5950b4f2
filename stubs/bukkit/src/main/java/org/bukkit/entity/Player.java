// Stand-in for the Bukkit API: a player.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

	private final UUID uniqueId;
	private final Set<String> permissions = new HashSet<>();
	private boolean op;
	/** What the player has open: an Inventory, or the name of a workbench or an enchanting table. */
	public Object open;
	private final Inventory inventory = new Inventory(36, "inventory") {
		@Override
		public void addItem(ItemStack item) {
			super.addItem(item);
			System.out.println("[" + getName() + "] receives " + item);
		}
	};

	public Player(String name) {
		super(name);
		uniqueId = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	public void addPermission(String node) {
		permissions.add(node);
	}

	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		show(inventory);
	}

	/**
	 * Ignores both arguments and returns nothing, only recording a name; Bukkit opens a real view
	 * and returns it.
	 */
	public void openWorkbench(Object location, boolean force) {
		show("a workbench");
	}

	public void openEnchanting(Object location, boolean force) {
		show("an enchanting table");
	}

	private void show(Object what) {
		open = what;
		System.out.println("[" + getName() + "] opens " + what);
	}
}
