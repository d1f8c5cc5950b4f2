/*
 * Handles the /wdp and /ward commands for players, turning each subcommand into reads and writes
 * on maps held by the Main plugin instance. Player actions first record the chosen name in
 * plugin.invent under the player's UUID, then open a view or hand out an item. Admin subcommands
 * change the invs, invsname, invsline and invsperm maps or call put and remove on the plugin.
 * Error texts come from a HandleWDP built in the constructor, and returning false lets Bukkit
 * print the command's usage.
 */
package uk.co.prisalin.wdp;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import uk.co.prisalin.wdpdep.HandleWDP;

public class Commands implements CommandExecutor {

	/**
	 * Holds the shared maps and the load, inv, put, remove and checkPerm calls used below.
	 */
	private final Main plugin;
	/**
	 * Built once in the constructor; supplies numbered error messages and config reload and
	 * lookup.
	 */
	HandleWDP wdp;

	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd,
			final String label, final String[] args) {
		// Console senders are turned away here, so later branches can cast sender to Player.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.DARK_RED
					+ "WDP: Unfortunatly We do not offer this command to you!");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("wdp")) {
			final Player p = (Player) sender;
			// A bare /wdp sends error 4 instead of the usage text.
			if (args.length == 0) {
				p.sendMessage(wdp.fetchError(4));
				return true;
			}
			// The file is re-read before plugin.load receives it.
			if (args[0].equalsIgnoreCase("reload")) {
				wdp.reloadConfig("config");
				plugin.load(wdp.getConfig("config"));
				return true;
			} else if (args[0].equalsIgnoreCase("crafting")) {
				// The choice is stored per UUID before the workbench opens; any later subcommand
				// overwrites it.
				plugin.invent.put(p.getUniqueId(), "crafting");
				p.openWorkbench(null, true);
				return true;
			} else if (args[0].equalsIgnoreCase("enchanting")) {
				plugin.invent.put(p.getUniqueId(), "enchanting");
				p.openEnchanting(null, true);
				return true;
			} else if (args[0].equalsIgnoreCase("inventory")
					|| args[0].equalsIgnoreCase("inv")) {
				if (args.length == 2) {
					// The name is recorded even when invs has no entry for it.
					plugin.invent.put(p.getUniqueId(), args[1]);
					if (plugin.invs.containsKey(args[1])) {
						plugin.inv(p, args[1]);
						return true;
					} else {
						p.sendMessage("WDP: Really wow...");
						return true;
					}
				} else {
					p.sendMessage(wdp.fetchError(4));
					return true;
				}
			} else if (args[0].equalsIgnoreCase("getItem")) {
				if (args.length == 2) {
					// When checkPerm returns false, no message is sent and control reaches the
					// final return false.
					if (plugin.checkPerm(args[1], p)) {
						plugin.invent.put(p.getUniqueId(), args[1]);
						if (plugin.invsactiv.containsKey(args[1])) {
							// The item type comes from invsactiv's value for this name, and the
							// second lore line repeats the name just stored; /wdp getItem main
							// gives "»main".
							final ItemStack Wardrobe = new ItemStack(
									Material.matchMaterial(plugin.invsactiv.get(args[1])));
							final ItemMeta meta = Wardrobe.getItemMeta();
							meta.setDisplayName(ChatColor.GOLD + "Wardrobe - " + args[1]);
							List<String> lore = new ArrayList<>();
							lore.add(ChatColor.WHITE + "Open your Wardrobe!");
							lore.add("»" + plugin.invent.get(p.getUniqueId()));
							meta.setLore(lore);
							Wardrobe.setItemMeta(meta);
							p.getInventory().addItem(Wardrobe);
							return true;
						} else {
							p.sendMessage("WDP: Really wow...");
							return true;
						}
					}
				} else {
					p.sendMessage(wdp.fetchError(4));
					return true;
				}
			} else if (args[0].equalsIgnoreCase("create") && (p
					.hasPermission("wdp.admin.create") || p.hasPermission("wdp.admin.*") || p.hasPermission("wdp.owner.*"))) {
					// Without the permissions above, this branch is skipped and the command falls
					// to return false.
					if (args.length != 2) {
						return false;
					}
					plugin.put(args[1], new ArrayList<>(), args[1], 1, null, "CHEST");
					return true;
			}	else if (args[0].equalsIgnoreCase("edit") && (p
					.hasPermission("wdp.admin.edit") || p.hasPermission("wdp.admin.*") || p.hasPermission("wdp.owner.*")) && args.length >= 4) {
				// The outer test guarantees at least four arguments; each case then requires
				// exactly four or six.
				if (args[1].equalsIgnoreCase("name") && args.length == 4) {
					try {
						String iname = args[2];
						String dname = args[3];
						// Only existing names are renamed; an unknown name is ignored without a
						// message.
						if (plugin.invsname.containsKey(iname)) {
							plugin.invsname.put(iname, dname);
						}
					} catch (Exception e) {
						p.sendMessage(wdp.fetchError(6));
					}
				} else if (args[1].equalsIgnoreCase("size") && (p
						.hasPermission("wdp.admin.size") || p.hasPermission("wdp.admin.*") || p.hasPermission("wdp.owner.*")) && args.length == 4) {
					try {
						String iname = args[2];
						// A non-number such as "abc" throws here and is answered with error 6.
						int lines = Integer.parseInt(args[3]);
						if (plugin.invsline.containsKey(iname)) {
							plugin.invsline.put(iname, lines);
						} else {
							sender.sendMessage("Changing the inv size failed");
						}
					} catch (Exception e) {
						p.sendMessage(wdp.fetchError(6));
					}
				} else if (args[1].equalsIgnoreCase("content") && (p
						.hasPermission("wdp.admin.content") || p.hasPermission("wdp.admin.*") || p.hasPermission("wdp.owner.*")) && args.length == 6) {
					try {
						String iname = args[2];
						int slotid = Integer.parseInt(args[3]);
						String iditem = args[4];
						List<String> data = plugin.invs.get(iname);
						// add inserts and shifts later entries instead of replacing; index 2 in a
						// three-item list moves the old third entry to index 3. An index past the
						// size, or an unknown name that leaves data null, throws and sends error
						// 6.
						data.add(slotid, iditem);
						plugin.invs.put(iname, data);
					} catch (Exception e) {
						p.sendMessage(wdp.fetchError(6));
					}
				} else if (args[1].equalsIgnoreCase("permissions")
						&& ((p.isOp() && p
						.hasPermission("wdp.owner.permissions")) || p.hasPermission("wdp.owner.*"))) {
					try {
						String iname = args[2];
						String perm = args[3];
						if (plugin.invsperm.containsKey(iname)) {
							plugin.invsperm.put(iname, perm);
						}
					} catch (Exception e) {
						p.sendMessage(wdp.fetchError(6));
					}
				} else {
					sender.sendMessage(ChatColor.RED + "You do not have the correct permissions or the command is unknown.");
				}
				// Every edit outcome reports the command as handled, so usage is never shown for
				// edit.
				return true;
			}	else if (args[0].equalsIgnoreCase("delete") && (p
					.hasPermission("wdp.admin.delete") || p.hasPermission("wdp.admin.*"))) {
				if (args.length != 2) {
					return false;
				}
				plugin.remove(args[1]);
				return true;
			}
		} else if (cmd.getName().equalsIgnoreCase("ward")) {
			// /ward <name> mirrors /wdp inventory <name>; any other argument count reaches return
			// false.
			if (args.length == 1) {
				if (sender instanceof Player) {
					final Player p = (Player) sender;
					plugin.invent.put(p.getUniqueId(), args[0]);
					if (plugin.invs.containsKey(args[0])) {
						plugin.inv(p, args[0]);
						return true;
					} else {
						p.sendMessage("WDP: Really wow...");
						return true;
					}
				} else {
					return true;
				}
			}

		}
		// Reached for unknown subcommands, failed permission tests and wrong argument counts.
		return false;
	}

	public Commands(final Main main) {
		plugin = main;
		// wdp gets the same plugin instance and must exist before any command runs.
		wdp = new HandleWDP(plugin);
	}

}
