/*
 * Bundles the library's helpers behind one object for a plugin. The constructor builds the config
 * and armor helpers from the given plugin, plus an event helper, while the sign helper and error
 * source are built at field setup. Most public methods forward to one helper. Config files go by
 * name to WDPConfigs, drop handling to WDPEvents, sign edits to WDPEventSign, armor and heads to
 * WDPArmor, and error text to Error. generateInv builds its inventory directly through Bukkit.
 * Helpers live as long as the instance, so callers sharing one HandleWDP share its config state.
 */
package uk.co.prisalin.wdpdep;

import java.util.Collections;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

import uk.co.prisalin.wdpdep.sql.WDPSql;

public class HandleWDP {

	public final Plugin plugin;
	Error error = new Error();
	WDPConfigs config;
	WDPEvents events;
	WDPArmor armor;
	WDPEventSign ChangeSigns = new WDPEventSign();
	WDPSql sql;
	
	public HandleWDP(Plugin plugin){
		
		this.plugin = plugin;
		// The config and armor helpers receive the plugin. The event helper is built without it.
		this.config = new WDPConfigs(plugin);
		this.events = new WDPEvents();
		this.armor = new WDPArmor(plugin);
		return;
		
	}
	public String fetchError(int readback){
		
		// The readback code is passed straight to Error.hasError, whose text is returned.
		return this.error.hasError(readback);
		
	}
	public void getWorld(String world) {
		return;
	}
	public void addCommand() {
		return;
	}
	public void cancelJoin(Player player) {
		return;
	}
	public void onJoin(Player player){
		return;
		
	}
	public void onExit(Player player){
		return;
		
	}
	
	/**
	 * The file name is passed unchanged to WDPConfigs, which reads and writes <data folder>/<file>.yml.
	 */
	public FileConfiguration getConfig(String file) {
		return config.getConfig(file);
	}
	
	public void reloadConfig(String file) {
		config.reloadConfig(file);
		
	}
	public void saveConfig(String file) {
		config.saveConfig(file);
		
	}
	public void saveDefaultConfig(String file) {
		config.saveDefaultConfig(file);
		
	}
	/**
	 * This cancels the event, removes the dropped item and messages the player (see
	 * WDPEvents.stopDrop).
	 */
	public void cancelDrop(PlayerDropItemEvent event){
		
		events.stopDrop(event);
		
	}
	public void signChange(SignChangeEvent event, String inv) {
		ChangeSigns.enableSign(event, inv);
		
		
	}
	public ItemStack getArmor(ItemStack item, String nick, String cols, int R, int G, int B){
		return armor.getArmor(item, nick, cols, R, G, B);
		
	}
	public ItemStack getHead(ItemStack mat, String texture){
		
		return armor.getHead(mat, texture);
		
	}

	public void getColour(String string) {
		
	}
	public void getRunLoop() {
		
	}

	public void getInventory(String name) {
		
	}

	/**
	 * An inventory titled title with each item at its slot, in as many rows as the highest slot needs.
	 */
	public Inventory generateInv(String title, HashMap<Integer, ItemStack> items){
		
		// An empty map gives a highest slot of 0, so the inventory still gets one row.
		int highest = items.isEmpty() ? 0 : Collections.max(items.keySet());
		// Size rounds up to whole rows of 9. Highest slot 8 gives (8/9+1)*9 = 9, and slot 9 gives
		// (9/9+1)*9 = 18. The null holder leaves the inventory without an owner.
		Inventory inv = Bukkit.createInventory(null, (highest / 9 + 1) * 9, title);
		// Each entry becomes setItem(slot, item).
		items.forEach(inv::setItem);
		return inv;
		
		
	}

}
