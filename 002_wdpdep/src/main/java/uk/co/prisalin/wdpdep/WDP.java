package uk.co.prisalin.wdpdep;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Enabling and disabling only log a line.
 */
public class WDP extends JavaPlugin {
	
	public void onEnable() {
		// Plugin startup logic
	    getLogger().info("WDP Library - active.");
	  }

	  public void onDisable() {
	    // Plugin shutdown logic
		 getLogger().info("WDP - inactive.");
	  }
		
	

}
