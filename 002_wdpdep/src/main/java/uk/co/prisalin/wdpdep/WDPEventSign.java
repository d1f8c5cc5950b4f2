/*
 * Rewrites a newly written sign whose first line is -WDP-, depending on the writer's permissions
 * and on the second line. A second line of ^crafting or ^enchanting, in any case, gets fixed
 * crafting or enchanting labels. Any other text turns it into a wardrobe sign carrying the given
 * inventory name.
 */
package uk.co.prisalin.wdpdep;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class WDPEventSign implements Listener{

	
	// Checks if Sign is used
	public void enableSign(SignChangeEvent event, String invname){	
			Player player = event.getPlayer();
		
			/**
			 *  ------------- Wardrobe ---------------- 
			 */
			if(player.hasPermission("wardrobe.createsign") && 
			   event.getLine(0).equalsIgnoreCase("-WDP-") 
			   		&& !event.getLine(1).equalsIgnoreCase("^crafting") 
			   		&& !event.getLine(1).equalsIgnoreCase("^enchanting")){
					event.setLine(0, "");
					String pass = event.getLine(1);
					event.setLine(2, "@"+pass);
					event.setLine(1, invname);
					event.setLine(3, "\u2c7a");
			}
			
			/**
			 *  ------------- Crafting ---------------- 
			 */
			if(player.hasPermission("wardrobe.createsign.crafting") && event.getLine(0).equalsIgnoreCase("-WDP-") && event.getLine(1).equalsIgnoreCase("^crafting")){
				event.setLine(0, "");
				event.setLine(1, "-§5CRAFTING§0-");
				event.setLine(2, "crafting");
				event.setLine(3, "\ufb41");
			} 
			
			
			/**
			 *  ------------- Enchanting ---------------- 
			 */
			if(player.hasPermission("wardrobe.createsign.enchanting") && event.getLine(0).equalsIgnoreCase("-WDP-") && event.getLine(1).equalsIgnoreCase("^enchanting")){
				event.setLine(0, "");
				event.setLine(1, "-§5ENCHANT§0-");
				event.setLine(2, "enchanting");
				event.setLine(3, "\ufb41");
			} 
			

			
					
	}
	
	
	
	
}
