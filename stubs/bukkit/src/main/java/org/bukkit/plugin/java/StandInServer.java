// Stand-in for the Minecraft server (not rebuilt here): loads the plugins and runs typed lines.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	/** Where each plugin gets its data folder. */
	public static File folder = new File("plugins");
	public static final CommandSender console = new CommandSender("console");
	static final Map<String, Command> commands = new HashMap<>();
	private static final List<JavaPlugin> plugins = new ArrayList<>();

	static {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%6$s%n");
	}

	/** java -jar <this jar> <plugin jar>... then lines on standard input. */
	public static void main(String[] args) throws Exception {
		URL[] jars = new URL[args.length];
		for (int i = 0; i < args.length; i++)
			jars[i] = new File(args[i]).toURI().toURL();
		start(jars);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");)
			try {
				if (!line.isBlank())
					run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("An internal error occurred: " + e);
			}
		stop();
	}

	/** Starts the plugins on the class path (tests, examples). */
	public static List<JavaPlugin> start() throws Exception {
		List<URL> roots = new ArrayList<>();
		for (URL url : Collections.list(StandInServer.class.getClassLoader().getResources("plugin.yml")))
			roots.add(new URL(url.toString().replaceFirst("plugin\\.yml$", "").replaceFirst("^jar:(.*)!/$", "$1")));
		return start(roots.toArray(new URL[0]));
	}

	/** Enables each plugin once the plugins it names under depend are enabled. */
	@SuppressWarnings("unchecked")
	public static List<JavaPlugin> start(URL... roots) throws Exception {
		List<Loader> pending = new ArrayList<>();
		for (URL root : roots)
			pending.add(new Loader(root));
		Map<String, Loader> enabled = new HashMap<>();
		while (!pending.isEmpty()) {
			// Unlike the server, which only skips a plugin whose dependency is absent, one unmet
			// or circular depend stops the whole start, and softdepend and loadbefore are not
			// read.
			Loader loader = pending.stream().filter(l -> enabled.keySet().containsAll(l.depend)).findFirst()
					.orElseThrow(() -> new IllegalStateException("Missing dependency: " + pending.get(0).depend));
			pending.remove(loader);
			for (String name : loader.depend)
				loader.depends.add(enabled.get(name));
			Map<String, Object> description = loader.description;
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
			plugin.name = (String) description.get("name");
			plugin.dataFolder = new File(folder, plugin.name);
			((Map<String, Map<String, String>>) description.getOrDefault("commands", Map.of()))
					.forEach((name, options) -> commands.put(name, new Command(name, options.get("usage"))));
			// Each plugin is enabled as soon as it loads, with no onLoad pass first; its commands
			// keep only usage, and a later plugin's command of the same name replaces an earlier
			// one.
			plugin.onEnable();
			plugins.add(plugin);
			enabled.put(plugin.name, loader);
		}
		return plugins;
	}

	/** Disables the plugins, last enabled first, and forgets them and the players. */
	public static void stop() {
		for (int i = plugins.size() - 1; i >= 0; i--)
			plugins.get(i).onDisable();
		plugins.clear();
		commands.clear();
		Bukkit.getPluginManager().clearPlugins();
		Bukkit.getOnlinePlayers().clear();
	}

	/** Player NAME, online from the first time a line names them. */
	public static Player player(String name) {
		for (Player player : Bukkit.getOnlinePlayers())
			if (player.getName().equals(name))
				return player;
		Player player = new Player(name);
		Bukkit.getOnlinePlayers().add(player);
		return player;
	}

	/** One typed line (see README.md). */
	public static void run(String line) {
		String[] words = line.split(" +");
		if (words[0].equals("op"))
			player(words[1]).setOp(true);
		else if (words[0].equals("perm"))
			player(words[1]).addPermission(words[2]);
		else if (words.length > 1 && words[1].startsWith("/")) {
			CommandSender sender = words[0].equals("console") ? console : player(words[0]);
			Command command = commands.get(words[1].substring(1).toLowerCase());
			if (command == null)
				sender.sendMessage("Unknown command.");
			else
				command.execute(sender, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		} else {
			String text = line.substring(words[0].length()).trim();
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player(words[0]), text);
			Bukkit.getPluginManager().callEvent(event);
			// Unlike the server, a message, format or recipients changed by a handler are ignored:
			// the typed text goes to every online player.
			if (!event.isCancelled())
				for (Player player : Bukkit.getOnlinePlayers())
					player.sendMessage("<" + words[0] + "> " + text);
		}
	}

	/** Loads classes from the plugin's own jar first, then from the plugins it depends on. */
	static class Loader extends URLClassLoader {

		final Map<String, Object> description;
		final List<String> depend;
		final List<ClassLoader> depends = new ArrayList<>();

		@SuppressWarnings("unchecked")
		Loader(URL root) throws Exception {
			super(new URL[] { root }, StandInServer.class.getClassLoader());
			try (InputStream in = findResource("plugin.yml").openStream()) {
				description = new Yaml().load(in);
			}
			depend = (List<String>) description.getOrDefault("depend", List.of());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				if (loaded != null)
					return loaded;
				try {
					return findClass(name);
				} catch (ClassNotFoundException notHere) {
					for (ClassLoader depend : depends)
						try {
							return depend.loadClass(name);
						} catch (ClassNotFoundException notThere) {
						}
					return super.loadClass(name, resolve);
				}
			}
		}
	}
}
