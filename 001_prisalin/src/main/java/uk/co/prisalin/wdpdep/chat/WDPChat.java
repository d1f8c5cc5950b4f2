package uk.co.prisalin.wdpdep.chat;

import org.bukkit.plugin.Plugin;

/**
 * Chat related utils class thing.
 * 
 */
public class WDPChat {

	private Plugin plugin;

	/**
	 * chat() creates this once and reuses it. It is not registered as a listener here, so onChat
	 * needs registering elsewhere.
	 */
	private WDPChatChannel chat;

	/**
	 * Intialize chat util
	 */
	public WDPChat(Plugin plugin) {
		this.plugin = plugin;
	}

	/**
	 * Returns WDP Communication class
	 */
	public WDPChatChannel chat() {

		// If the WDPChatChannel already exists, return the one that is
		// currently intialized
		if (chat != null)
			return chat;

		// Create and assign a new WDP Chat Channel class
		this.chat = new WDPChatChannel(plugin);
		// Return new instance
		return chat;

	}

	public void format() {
		System.out.println("Module is unavailable");
	}
}
