package uk.co.prisalin.wdpdep;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

/**
 * Single entry point that hands each call to a helper object. Config and armour helpers need the
 * plugin; the others are created without it.
 */
public class HandleWDP {
	
	public final Plugin plugin;
	/**
	 * One Error instance serves every fetchError call.
	 */
	Error error = new Error(); // Creates error Object
	WDPConfigs config;
	WDPEvents events = new WDPEvents();
	WDPArmor armor;
	WDPEventSign ChangeSigns = new WDPEventSign();
	
	public HandleWDP(Plugin plugin){
		this.plugin = plugin;
		// These are built here rather than at the field declaration because they need the plugin,
		// which is only set on the line above.
		config = new WDPConfigs(plugin);
		armor = new WDPArmor(plugin);
	}
	
	/**
	 * @param readback
	 * @return String of text message error
	 * 
	 * Error Library
	 * 
	 * {@link Error}
	 */
	public String fetchError(int readback){
		// Unknown codes still return a message, never null.
		return error.hasError(readback);
	}
	
	/**
	 * @param file
	 * 
	 * Returns or Creates configs
	 * 
	 * {@link WDPConfigs}
	 */
	public FileConfiguration getConfig(String file) {
		// All config calls share one WDPConfigs, so every file name goes through the same cached
		// state.
		return config.getConfig(file);
	}
	/**
	 * @param file
	 * 
	 * reloads configs
	 * 
	 * {@link WDPConfigs}
	 */
	public void reloadConfig(String file) {
		config.reloadConfig(file);
	}
	/**
	 * @param file
	 * 
	 * Saves to Config
	 * 
	 * {@link WDPConfigs}
	 */
	public void saveConfig(String file) {
		config.saveConfig(file);
	}
	
	public void saveDefaultConfig(String file){
		config.saveDefaultConfig(file);
	}
	
	
	
	/**
	 * @param event
	 * 
	 * Stops Dropping of items
	 * 
	 * {@link WDPEvents}
	 */
	public void cancelDrop(PlayerDropItemEvent event){
		// The drop is cancelled, and the player is told the drop was disabled.
		events.stopDrop(event);
	}
	
	public void cancelJoin(Player player){
		
	}
	
	/**
	 * @param player
	 */
	public void onJoin(Player player){
		
	}
	
	public void onExit(Player player){
		
	}
	
	/**
	 * @param world
	 */
	public void getWorld(String world){
		
	}
	
	/**
	 * @param command
	 */
	public void generalCommand(String command){
		
	}
	
	
	/**
	 * @param e
	 * @param inv
	 * 
	 * Enables Signs for groups to use
	 */
	public void signChange(SignChangeEvent e, String inv){
		// The inventory name ends up on line 1 of a wardrobe sign.
		ChangeSigns.enableSign(e, inv);
	}
	
	/**
	 * @param CurrentItem
	 * @param nick
	 * @param slot
	 * 
	 * @return Returns the players head with the playername
	 * 
	 * {@link WDPArmor}
	 */
	public ItemStack getHead(ItemStack CurrentItem, String nick, int slot){
		// Passed straight to WDPArmor, with the same argument order.
		return armor.getHead(CurrentItem, nick, slot);
	}
	
	/**
	 * @param CurrentItem
	 * @param invname
	 * @param slot
	 * @param nick
	 * @param cols
	 * @param R
	 * @param G
	 * @param B
	 * 
	 * @return ItemStack
	 * 
	 * {@link WDPArmor}
	 */
	public ItemStack getArmor(ItemStack CurrentItem, String invname, int slot, String nick, String cols, int R, int G, int B){
		// R, G and B are passed unchanged along with cols.
		return armor.getArmor(CurrentItem, invname, slot, nick, cols, R, G, B);
	}
	
	/**
	 * @param CurrentItem
	 * @param invname
	 * @param slot
	 * @param nick
	 * 
	 * @return ItemStack
	 * 
	 * {@link WDPArmor}
	 */
	public ItemStack getArmor(ItemStack CurrentItem, String invname, int slot, String nick){
		return armor.getArmor(CurrentItem, invname, slot, nick);
	}
	
	/**
	 * @param name
	 */
	public void getInventory(String name){
		
		
	}
	
	public void getRunLoop() {
		
	}
	
	/**
	 * @param r
	 */
	public void getColour(String r) {
		
	}
	
}
