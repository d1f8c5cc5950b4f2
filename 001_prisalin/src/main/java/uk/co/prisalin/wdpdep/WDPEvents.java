package uk.co.prisalin.wdpdep;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class WDPEvents implements Listener{

	// Put the event listeners here along with any modifiers neccessary/possible

	@EventHandler
	public void stopDrop(PlayerDropItemEvent event){

		Player p = event.getPlayer();

		event.setCancelled(true); // keeps the item in the inventory
		event.getItemDrop().remove(); // removes the dropped item entity from the world

		p.sendMessage("WDP: Disabled item drop event!");

	}
	
}
