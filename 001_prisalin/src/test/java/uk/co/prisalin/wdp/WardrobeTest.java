/*
 * Runs the wardrobe plugin on StandInServer and drives it with typed lines, checking what each
 * command says back or opens. Each test gets a fresh temp folder, starts the server and wraps the
 * plugin at index 1 in a HandleWDP. It makes Alex an operator and stops the server afterwards. The
 * say helper reads a reply by taking the newest message off the typing player's list, and falls
 * back to whatever that player has open. The last tests call HandleWDP's item and inventory
 * builders and the chat channels directly.
 */
package uk.co.prisalin.wdp;

import static org.bukkit.plugin.java.StandInServer.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import uk.co.prisalin.wdpdep.HandleWDP;
import uk.co.prisalin.wdpdep.chat.*;

class WardrobeTest {

	/**
	 * Command.execute sends this usage text when the executor returns false, so here it marks a
	 * refused or unknown sub-command.
	 */
	static final String USAGE = "/wdp <inv|crafting|enchanting|getItem|create|edit|delete|reload> [wardrobe]";
	/**
	 * These are in the form Inventory.toString gives: quoted title, slot count, then each filled
	 * slot as index and material.
	 */
	static final String BLUE = "\"Blue Wardrobe\" (9 slots)\n  0: LEATHER_HELMET\n  1: LEATHER_CHESTPLATE\n  2: LEATHER_LEGGINGS\n  3: LEATHER_BOOTS";
	static final String RED = "\"Red Wardrobe\" (18 slots)\n  0: LEATHER_HELMET\n  1: LEATHER_BOOTS";

	@TempDir
	File folder;
	Plugin plugin;
	HandleWDP wdp;

	@BeforeEach
	void begin() throws Exception {
		// The folder must be set before start(), so each test begins from a freshly saved default
		// config.
		StandInServer.folder = folder;
		plugin = start().get(1);
		wdp = new HandleWDP(plugin);
		run("op Alex");
	}

	@AfterEach
	void end() {
		stop();
	}

	// The last message to the player who typed the line, or else what they have open
	static String say(String line) {
		String name = line.split(" ")[0];
		run(line);
		List<String> messages = player(name).messages;
		// Taking the newest message off the list means two say calls in a row never see the same
		// reply. An empty list gives String.valueOf of the open thing, which is "null" when
		// nothing is open.
		return messages.isEmpty() ? String.valueOf(player(name).open) : messages.remove(messages.size() - 1);
	}

	@Test
	void startSavesTheDefaultConfigAndLoadsItsWardrobes() {
		assertTrue(new File(folder, "Wardrobe/config.yml").exists());
		assertEquals(RED, say("Steve /wdp inv red"));
	}

	@Test
	void consoleIsRefused() {
		run("console /wdp");
		assertEquals(List.of("§4WDP: Unfortunatly We do not offer this command to you!"), console.messages);
	}

	@Test
	void missingArgumentsAreReported() {
		assertEquals("WPD Error: Not enough arguments!", say("Steve /wdp"));
		assertEquals("WPD Error: Not enough arguments!", say("Steve /wdp inv"));
	}

	@Test
	void invOpensTheWardrobe() {
		assertEquals(BLUE, say("Steve /wdp inventory blue"));
		assertEquals("WDP: Really wow...", say("Steve /wdp inv grey"));
	}

	@Test
	void wardOpensTheWardrobe() {
		assertEquals(BLUE, say("Steve /ward blue"));
		assertEquals("WDP: Really wow...", say("Steve /ward grey"));
	}

	@Test
	void craftingAndEnchantingOpen() {
		assertEquals("a workbench", say("Steve /wdp crafting"));
		assertEquals("an enchanting table", say("Steve /wdp enchanting"));
	}

	@Test
	void getItemNeedsTheWardrobesNode() {
		// Without wdp.ward.blue the sub-command is refused and only the usage comes back.
		assertEquals(USAGE, say("Steve /wdp getItem blue"));
		run("perm Steve wdp.ward.blue");
		run("Steve /wdp getItem blue");
		// The item goes into slot 0 of the player's inventory: a chest named for the wardrobe,
		// with lore marking it »blue.
		assertEquals("CHEST \"§6Wardrobe - blue\" [§fOpen your Wardrobe!, »blue]", player("Steve").getInventory().getItem(0).toString());
	}

	@Test
	void createMakesAnEmptyWardrobe() {
		assertEquals(USAGE, say("Steve /wdp create green"));
		run("perm Steve wdp.admin.create");
		run("Steve /wdp create green");
		assertEquals("\"green\" (9 slots)", say("Steve /ward green"));
	}

	@Test
	void editChangesTitleSizeContentAndNode() {
		assertEquals(USAGE, say("Alex /wdp edit"));
		run("Alex /wdp edit name red Dark");
		run("Alex /wdp edit size red 1");
		// A size that is not a number leaves red at 9 slots, the one row set just before, as the
		// later /ward red shows.
		say("Alex /wdp edit size red x");
		// Red started as helmet at 0 and boots at 1. Afterwards the sword is at 1 and the boots at
		// 2, so content inserts rather than replaces.
		run("Alex /wdp edit content red 1 DIAMOND_SWORD Sword");
		run("Alex /wdp edit permissions red wdp.ward.blue");
		assertEquals("\"Dark\" (9 slots)\n  0: LEATHER_HELMET\n  1: DIAMOND_SWORD\n  2: LEATHER_BOOTS", say("Alex /ward red"));
		run("perm Steve wdp.ward.blue");
		// Red now needs wdp.ward.blue, which Steve holds, so he is no longer refused.
		assertNotEquals(USAGE, say("Steve /wdp getItem red"));
	}

	@Test
	void deleteRemovesTheWardrobe() {
		run("Alex /wdp delete blue");
		assertEquals("WDP: Really wow...", say("Alex /ward blue"));
	}

	@Test
	void reloadReadsTheConfigFromDisk() throws Exception {
		// The new file has only blue's title, and the check looks only at that title.
		Files.writeString(new File(folder, "Wardrobe/config.yml").toPath(), "blue:\n  title: Navy\n");
		run("Steve /wdp reload");
		assertTrue(say("Steve /ward blue").startsWith("\"Navy\""));
	}

	@Test
	void eachSubCommandAnswersOnlyItsOwnWordAndPermissions() {
		run("perm Steve wdp.admin.create");
		// Holding wdp.admin.create gives no right to delete.
		assertEquals(USAGE, say("Steve /wdp delete blue"));
		run("perm Carl wdp.admin.*");
		// Carl's wdp.admin.* is enough to delete blue, since Dan's /ward blue below finds it gone.
		run("Carl /wdp delete blue");
		run("perm Dan wdp.admin.edit");
		run("Dan /wdp edit name red Dark");
		// Dan's wdp.admin.edit allowed edit name, as the Dark title shows, but not edit size.
		assertEquals("§cYou do not have the correct permissions or the command is unknown.", say("Dan /wdp edit size red 1"));
		assertEquals("WDP: Really wow...", say("Dan /ward blue"));
		assertTrue(say("Dan /ward red").startsWith("\"Dark\""));
	}

	@Test
	void armorIsANamedDyedCopy() {
		ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
		// &9 becomes §9, and 255, 0, 0 prints as #ff0000. The next assert shows the helmet passed
		// in is unchanged.
		assertEquals("LEATHER_HELMET \"§9Steve\" dyed #ff0000", wdp.getArmor(helmet, "Steve", "&9", 255, 0, 0).toString());
		assertEquals("LEATHER_HELMET", helmet.toString());
	}

	@Test
	void headWearsTheSkinAtTheTexture() {
		assertEquals("PLAYER_HEAD skin http://skins/steve", wdp.getHead(new ItemStack(Material.CHEST), "http://skins/steve").toString());
	}

	@Test
	void generateInvPutsEachItemAtItsSlot() {
		HashMap<Integer, ItemStack> items = new HashMap<>(Map.of(9, new ItemStack(Material.CHEST)));
		// An item at slot 9 sits in the second row, and the inventory comes out with 18 slots.
		assertEquals("\"Kit\" (18 slots)\n  9: CHEST", wdp.generateInv("Kit", items).toString());
	}

	@Test
	void channelChatReachesOnlyItsOnlineMembers() {
		WDPChat chat = new WDPChat(plugin);
		WDPChatChannel channels = chat.chat();
		// chat() returns the same channel object on every call.
		assertSame(channels, chat.chat());
		Bukkit.getPluginManager().registerEvents(channels, plugin);
		Player alex = player("Alex"), carl = player("Carl");
		channels.createChannel("staff");
		channels.channel("staff").addPlayer(player("Steve").getUniqueId());
		channels.channel("staff").addPlayer(alex.getUniqueId());
		// Steve is in staff, so Alex sees his line in channel format and Carl, outside the
		// channel, sees nothing of it. Carl's own line reaches both of them as plain chat.
		run("Steve hi");
		run("Carl hello");
		assertEquals(List.of("§8[§cstaff§8] §7Steve§8 » §bhi", "<Carl> hello"), alex.messages);
		assertEquals(List.of("<Carl> hello"), carl.messages);
		channels.removeChannel("staff");
		run("Steve again");
		// Once the channel is removed, Steve's chat is ordinary again. It lands at index 2, after
		// Alex's two earlier messages.
		assertEquals("<Steve> again", alex.messages.get(2));
	}
}
