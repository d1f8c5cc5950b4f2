/*
 * Bukkit plugin main class; enabling and disabling it each log one status line.
 */
package uk.co.prisalin.wdpdep;

import org.bukkit.plugin.java.JavaPlugin;

public class WDP extends JavaPlugin {
	
	@Override
	public void onEnable(){
		
		

		getLogger().info("WDP Library - active.");
		
		
	}
	@Override 
	public void onDisable(){
		
		getLogger().info("WDP - inactive.");
		
	}
	public void init(){
		return;
	}

	
}
