/*
 * Keeps every wardrobe as five parallel maps keyed by its config name: contents, title, rows,
 * permission node and item. The maps are filled from config.yml on enable and kept in step by put
 * and remove. onEnable saves the default config through HandleWDP and loads it, then hands both
 * the wdp and ward commands to one Commands executor. inv builds a chest from a wardrobe's rows
 * and contents and opens it for a player.
 */
package uk.co.prisalin.wdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import uk.co.prisalin.wdpdep.HandleWDP;

/**
 * The wardrobe plugin: per wardrobe, its slots, title, rows, node and item, from config.yml.
 */
public class Main extends JavaPlugin {

	public HashMap<String, List<String>> invs = new HashMap<>();
	public HashMap<String, String> invsname = new HashMap<>();
	public HashMap<String, Integer> invsline = new HashMap<>();
	public HashMap<String, String> invsperm = new HashMap<>();
	public HashMap<String, String> invsactiv = new HashMap<>();
	// What each player last opened
	public HashMap<UUID, String> invent = new HashMap<>();

	@Override
	public void onEnable() {
		HandleWDP wdp = new HandleWDP(this);
		wdp.saveDefaultConfig("config");
		load(wdp.getConfig("config"));
		Commands commands = new Commands(this);
		getCommand("wdp").setExecutor(commands);
		getCommand("ward").setExecutor(commands);
	}

	public void load(FileConfiguration config) {
		// Only top-level keys are read, and each one is taken as a wardrobe name.
		for (String name : config.getKeys(false)) {
			// The list is copied into its own ArrayList, so later edits to a wardrobe's contents
			// leave the configuration untouched.
			put(name, new ArrayList<>(config.getStringList(name + ".contents")), config.getString(name + ".title"),
					config.getInt(name + ".rows"), config.getString(name + ".node"), config.getString(name + ".item"));
		}
	}

	/**
	 * put writes all five maps for the name, so a second put replaces every field at once. remove
	 * must clear the same five maps, or they drift apart.
	 */
	public void put(String name, List<String> contents, String title, int rows, String node, String item) {
		invs.put(name, contents);
		invsname.put(name, title);
		invsline.put(name, rows);
		invsperm.put(name, node);
		invsactiv.put(name, item);
	}

	public void remove(String name) {
		invs.remove(name);
		invsname.remove(name);
		invsline.remove(name);
		invsperm.remove(name);
		invsactiv.remove(name);
	}

	public void inv(Player p, String name) {
		// The size is rows times 9, so 2 rows give 18 slots. An unknown name fails here with a
		// NullPointerException when the missing row count is unboxed.
		Inventory inv = Bukkit.createInventory(null, invsline.get(name) * 9, invsname.get(name));
		List<String> contents = invs.get(name);
		// The loop stops at whichever is smaller, the list or the inventory, so extra entries are
		// dropped and a short list leaves the later slots empty. A name that matchMaterial does
		// not know also leaves its slot empty.
		for (int slot = 0; slot < Math.min(contents.size(), inv.getSize()); slot++) {
			Material item = Material.matchMaterial(contents.get(slot));
			if (item != null) {
				inv.setItem(slot, new ItemStack(item));
			}
		}
		p.openInventory(inv);
	}

	// A wardrobe with no node set is open to all
	public boolean checkPerm(String name, Player p) {
		String node = invsperm.get(name);
		return node == null || p.hasPermission(node);
	}
}
