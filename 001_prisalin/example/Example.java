/*
 * Runs the library from a main method. It starts StandInServer and wraps the plugin at index 1 of
 * the returned list in a HandleWDP. It saves, reloads and prints a config value, has Steve write a
 * sign and drop an item, and prints a dyed helmet, a skinned head and a kit inventory. It then
 * sets up a "staff" chat channel, lets Steve and Carl chat, and stops the server.
 */
import java.util.HashMap;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.StandInServer;

import uk.co.prisalin.wdpdep.HandleWDP;
import uk.co.prisalin.wdpdep.chat.*;

// Calls this part's copy of the library as a plugin would (see README.md).
public class Example {

	public static void main(String[] args) throws Exception {
		Plugin plugin = StandInServer.start().get(1);
		HandleWDP wdp = new HandleWDP(plugin);
		System.out.println(wdp.fetchError(4));
		wdp.getConfig("example").set("visits", 1);
		wdp.saveConfig("example");
		wdp.reloadConfig("example");
		System.out.println("visits: " + wdp.getConfig("example").getInt("visits"));
		Player steve = StandInServer.player("Steve");
		steve.addPermission("wardrobe.createsign");
		String[] sign = { "-WDP-", "blue", "", "" };
		// The sign array is passed by reference, so the line printed next shows the text that
		// signChange wrote over it.
		wdp.signChange(new SignChangeEvent(steve, sign), "Wardrobe");
		System.out.println("sign: " + String.join(" | ", sign));
		wdp.cancelDrop(new PlayerDropItemEvent(steve, new Item()));
		ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
		System.out.println(wdp.getArmor(helmet, "Steve", "&c", 255, 0, 0));
		System.out.println(wdp.getHead(helmet, "http://skins.example/steve.png"));
		HashMap<Integer, ItemStack> items = new HashMap<>();
		items.put(10, helmet);
		System.out.println(wdp.generateInv("Kit", items));
		WDPChatChannel channels = new WDPChat(plugin).chat();
		// The channel object must be registered as a listener before anyone chats, or the chat
		// lines below never reach it.
		Bukkit.getPluginManager().registerEvents(channels, plugin);
		channels.createChannel("staff");
		channels.channel("staff").addPlayer(steve.getUniqueId());
		channels.channel("staff").addPlayer(StandInServer.player("Alex").getUniqueId());
		StandInServer.player("Carl");
		StandInServer.run("Steve hello staff");
		StandInServer.run("Carl hello all");
		StandInServer.stop();
	}
}
