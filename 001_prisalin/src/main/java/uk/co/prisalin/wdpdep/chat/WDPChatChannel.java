/*
 * Routes chat into named channels. pl maps each player UUID to one channel name, and ch maps names
 * to WDPChannel objects. When a mapped player chats, the normal message is cancelled. A formatted
 * line then goes only to that channel's online members. Removing a channel also drops every pl
 * entry naming it.
 */
package uk.co.prisalin.wdpdep.chat;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

public class WDPChatChannel implements Listener {

	// UUID
	public HashMap<UUID, String> pl = new HashMap<UUID, String>();
	private HashMap<String, WDPChannel> ch = new HashMap<String, WDPChannel>();
	private Plugin plugin;

	public WDPChatChannel(Plugin plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	private void onChat(final AsyncPlayerChatEvent e) {
		// Players absent from pl chat normally, and the event is untouched.
		if (pl.containsKey(e.getPlayer().getUniqueId())) {
			e.setCancelled(true);
			String channel = pl.get(e.getPlayer().getUniqueId());
			// check if channel exists (if it does it's also available in
			// the
			// hashmap) - if not, print an error
			if (ch.containsKey(channel)) {
				WDPChannel chan = ch.get(channel);
				// Each online player is checked against the member list, so offline members
				// receive nothing.
				for (Player p : Bukkit.getOnlinePlayers())
					if (chan.players.contains(p.getUniqueId()))
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&c" + chan.name + "&8] " + "&7"
								+ e.getPlayer().getName() + "&8 \u00bb " + "&b" + e.getMessage()));
			} else {
				// A pl entry naming a channel missing from ch still has its message cancelled.
				// Only console output follows.
				System.out.println("Unable to find channel");
				System.out.println("Channel:" + channel);
				System.out.println("Available:" + ch);
			}

		}
		return;
	}

	// Create Channel
	public void createChannel(String channel) {
		if (!ch.containsKey(channel))
			ch.put(channel, new WDPChannel(this, channel));
		else
			System.out.println("Channel Already Exists");
	}

	// Remove Channel
	public void removeChannel(String channel) {
		if (ch.containsKey(channel)) {
			ch.remove(channel);
			// removeIf on values() deletes whole entries, so those players chat normally again.
			pl.values().removeIf(channel::equals);
		} else
			System.out.println("Channel Does Not Exist");
	}

	// Call Channel
	public WDPChannel channel(String channel) {
		if (ch.containsKey(channel))
			return ch.get(channel);
		System.out.println("Channel Does Not Exist");
		// Unknown names return null, so callers must check before use.
		return null;
	}
}
