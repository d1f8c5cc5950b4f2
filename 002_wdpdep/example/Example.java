/*
 * Calls each of the library's public methods from a main method. It prints the texts for error
 * codes 1 to 6 and round-trips a config value. An op Steve writes a crafting sign and drops an
 * item, then dyed boots, plain marked boots and a head are printed before the server stops.
 */
import org.bukkit.Material;
import org.bukkit.entity.*;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.StandInServer;

import uk.co.prisalin.wdpdep.HandleWDP;

// Calls the library as a plugin would (see README.md).
public class Example {

	public static void main(String[] args) throws Exception {
		HandleWDP wdp = new HandleWDP(StandInServer.start().get(0));
		for (int code = 1; code <= 6; code++)
			System.out.println(code + ": " + wdp.fetchError(code));
		wdp.getConfig("example").set("visits", 1);
		wdp.saveConfig("example");
		wdp.reloadConfig("example");
		System.out.println("visits: " + wdp.getConfig("example").getInt("visits"));
		Player steve = StandInServer.player("Steve");
		// Player.hasPermission lets an op pass every node, including the sign ones, so no single
		// permission is added.
		steve.setOp(true);
		String[] sign = { "-WDP-", "^crafting", "", "" };
		// The array is rewritten in place, so the next line prints the sign as signChange left it.
		wdp.signChange(new SignChangeEvent(steve, sign), "blue");
		System.out.println("sign: " + String.join(" | ", sign));
		Item drop = new Item();
		wdp.cancelDrop(new PlayerDropItemEvent(steve, drop));
		System.out.println("drop removed: " + drop.isDead());
		ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
		System.out.println(wdp.getArmor(boots, "blue", 0, "Steve", "&9", 0, 0, 255));
		System.out.println(wdp.getArmor(boots, "blue", 0, "Steve"));
		System.out.println(wdp.getHead(boots, "Steve", 0));
		StandInServer.stop();
	}
}
