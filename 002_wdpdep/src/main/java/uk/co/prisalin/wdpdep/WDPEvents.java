/*
 * Cancels a player's item drop, removes the dropped item entity and tells the player that drops
 * are disabled.
 */
package uk.co.prisalin.wdpdep;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class WDPEvents implements Listener {
	
	public void stopDrop(PlayerDropItemEvent event){
		Player player = event.getPlayer();
		
		event.setCancelled(true);
		event.getItemDrop().remove();
		player.sendMessage("WDP: Disabled item drop event!");
	}

}
