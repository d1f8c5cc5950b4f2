/*
 * Tests the library against StandInServer. Each test starts it on a fresh temp folder, wraps the
 * plugin at index 0 in a HandleWDP and stops it afterwards. The tests cover the enable and disable
 * log lines, the error texts, per-name YAML configs in the WDPDep folder, cancelling drops, sign
 * rewrites and their permission checks, and the armour and head builders. Permissions are added to
 * Steve only where a test needs them.
 */
package uk.co.prisalin.wdpdep;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;
import java.util.List;
import java.util.logging.*;

import org.bukkit.Material;
import org.bukkit.entity.*;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class HandleWDPTest {

	@TempDir
	File folder;
	HandleWDP wdp;
	/**
	 * JUnit 5 makes a new instance for each test, so Steve's messages and permissions start empty
	 * every time.
	 */
	Player steve = StandInServer.player("Steve");

	@BeforeEach
	void start() throws Exception {
		StandInServer.folder = folder;
		wdp = new HandleWDP(StandInServer.start().get(0));
	}

	@AfterEach
	void stop() {
		StandInServer.stop();
	}

	@Test
	void pluginLogsOnEnableAndDisable() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StreamHandler handler = new StreamHandler(out, new SimpleFormatter());
		Logger.getLogger("WDPDep").addHandler(handler);
		// Stops the server started before the test, then starts and stops it again. The log should
		// hold inactive, active, inactive in that order, and (?s) lets .* span the lines.
		StandInServer.stop();
		StandInServer.start();
		StandInServer.stop();
		// StreamHandler buffers its output, so it must be flushed before the bytes are read.
		handler.flush();
		assertTrue(out.toString().matches("(?s).*WDP - inactive.*WDP Library - active.*WDP - inactive.*"));
	}

	@Test
	void errorCodesOneToFiveAndTheFallback() {
		assertEquals("WPD Error: Incorrect Inputs!", wdp.fetchError(1));
		assertEquals("WPD Error: Working In progress!", wdp.fetchError(2));
		assertEquals("WPD Error: Undefined!", wdp.fetchError(3));
		assertEquals("WPD Error: Not enough arguments!", wdp.fetchError(4));
		assertEquals("WDP: Accessed Liberary Successully - Debug Message - ", wdp.fetchError(5));
		assertEquals("WDP: No Error Found in our Database...", wdp.fetchError(0));
	}

	@Test
	void configKeepsAnExistingFileTakesDefaultsFromTheJarAndSaves() throws Exception {
		File file = new File(folder, "WDPDep/test.yml");
		file.getParentFile().mkdirs();
		// The file already on disk wins: own stays 1, while greeting, which the file lacks, is
		// still read from the copy in the jar.
		Files.writeString(file.toPath(), "own: 1\n");
		wdp.saveDefaultConfig("test");
		assertEquals("hello", wdp.getConfig("test").getString("greeting"));
		assertEquals(1, wdp.getConfig("test").getInt("own"));
		wdp.getConfig("test").set("own", 2);
		wdp.saveConfig("test");
		wdp.reloadConfig("test");
		assertEquals(2, wdp.getConfig("test").getInt("own"));
		// other.yml is never passed to saveDefaultConfig, yet getConfig reads it from disk on
		// first use.
		Files.writeString(new File(folder, "WDPDep/other.yml").toPath(), "own: 3\n");
		assertEquals(3, wdp.getConfig("other").getInt("own"));
	}

	@Test
	void dropIsCancelledAndThePlayerTold() {
		PlayerDropItemEvent drop = new PlayerDropItemEvent(steve, new Item());
		wdp.cancelDrop(drop);
		assertTrue(drop.isCancelled());
		assertEquals(List.of("WDP: Disabled item drop event!"), steve.messages);
	}

	String sign(String line) {
		String[] lines = { "-WDP-", line, "", "" };
		wdp.signChange(new SignChangeEvent(steve, lines), "blue");
		// The lines are returned after signChange, which edits this array in place.
		return String.join("|", lines);
	}

	@Test
	void eachSignBranchNeedsItsPermission() {
		// Without wardrobe.createsign the sign stays as typed.
		assertEquals("-WDP-|ward||", sign("ward"));
		steve.addPermission("wardrobe.createsign");
		// With the node, a plain sign gets a blank first line, the wardrobe passed to signChange,
		// @ plus the typed word, and a fixed last character.
		assertEquals("|blue|@ward|\u2c7a", sign("ward"));
		// The ^ forms need their own nodes, and wardrobe.createsign alone leaves them as typed.
		assertEquals("-WDP-|^crafting||", sign("^crafting"));
		steve.addPermission("wardrobe.createsign.crafting");
		steve.addPermission("wardrobe.createsign.enchanting");
		// The word loses its ^ and moves to the third line under a title, and the last character
		// differs from a wardrobe sign's.
		assertEquals("|-§5CRAFTING§0-|crafting|\ufb41", sign("^crafting"));
		assertEquals("|-§5ENCHANT§0-|enchanting|\ufb41", sign("^enchanting"));
	}

	@Test
	void armorIsANamedDyedCopyMarkedWithTheWardrobe() {
		ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
		assertEquals("LEATHER_BOOTS \"§cSteve\" [»blue] dyed #0000ff", wdp.getArmor(boots, "blue", 3, "Steve", "&c", 0, 0, 255).toString());
		assertEquals("LEATHER_BOOTS \"Steve\" [»blue]", wdp.getArmor(boots, "blue", 3, "Steve").toString());
		assertEquals("LEATHER_BOOTS", boots.toString());
		// 256 is out of range, so Color.fromRGB throws before any copy is returned.
		assertThrows(IllegalArgumentException.class, () -> wdp.getArmor(boots, "blue", 3, "Steve", "", 256, 0, 0));
	}

	@Test
	void headIsOwnedByTheNick() {
		assertEquals("PLAYER_HEAD owner Steve", wdp.getHead(new ItemStack(Material.CHEST), "Steve", 0).toString());
	}
}
