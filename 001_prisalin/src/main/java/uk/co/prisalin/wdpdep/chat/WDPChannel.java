/*
 * A named channel's member UUIDs, kept in step with the owning WDPChatChannel's map pl, which
 * records one channel per player. Removal clears a player's pl entry only when it names this
 * channel.
 */
package uk.co.prisalin.wdpdep.chat;

import java.util.ArrayList;
import java.util.UUID;

public class WDPChannel {

	// UUID
	public ArrayList<UUID> players = new ArrayList<UUID>();
	public String name = "";
	private WDPChatChannel chan;

	public WDPChannel(WDPChatChannel chan, String name) {
		this.chan = chan;
		this.name = name;
	}

	// Add Player
	public void addPlayer(UUID player) {
		// A player already mapped to this or another channel is skipped, so adding never joins two
		// channels.
		if (!chan.pl.containsKey(player)) {
			players.add(player);
			chan.pl.put(player, name);
		}
	}

	// Remove Player
	public void removePlayer(UUID player) {
		if (players.contains(player))
			players.remove(player);
		if (name.equals(chan.pl.get(player)))
			chan.pl.remove(player);
	}

	// Add Players
	public void addPlayers(ArrayList<UUID> players) {
		for (UUID player : players)
			if (!chan.pl.containsKey(player)) {
				this.players.add(player);
				chan.pl.put(player, name);
			}
	}

	// Remove Players
	public void removePlayers(ArrayList<UUID> players) {
		for (UUID player : players) {
			if (this.players.contains(player))
				this.players.remove(player);
			if (name.equals(chan.pl.get(player)))
				chan.pl.remove(player);
		}
	}
}
