// Stand-in for a Minecraft server: it loads the plug-in that plugin.yml names, with one player online,
// and runs each line typed on standard input: "/command args" as the player, "command args" at the console.
// It also registers the console's "nick <player> <nickname>", which a nickname plug-in owns on real servers.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * In Bukkit, Server is an interface that the server software implements; this stub is a concrete
 * class that also loads the plug-in and reads typed lines itself.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final CommandSender console;
	private final Player player;
	private final JavaPlugin plugin;

	public Server(PrintStream out, String playerName, String... permissions) throws Exception {
		Bukkit.server = this;
		console = new CommandSender("CONSOLE", out);
		player = new Player(playerName, Set.copyOf(Arrays.asList(permissions)), out);
		commands.put("nick", new Command("nick", null) {
			@Override
			public void execute(CommandSender sender, String label, String[] args) {
				if (args.length < 2 || !args[0].equalsIgnoreCase(player.getName())) {
					sender.sendMessage("Usage: nick <online player> <nickname>");
					return;
				}
				player.setDisplayName(args[1]);
				sender.sendMessage(player.getName() + " is now known as " + player.getDisplayName());
			}
		});
		Map<String, Object> description;
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			description = new Yaml().load(in);
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new Command(name.toString(), plugin));
		}
		out.println("[Server] Enabling " + description.get("name") + " v" + description.get("version"));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public void type(String line) {
		if (line.startsWith("/")) {
			dispatchCommand(player, line.substring(1));
		} else {
			dispatchCommand(console, line);
		}
	}

	/**
	 * Bukkit's dispatchCommand returns a boolean telling whether a command was found; this stub
	 * returns nothing and instead sends "Unknown command" to the sender.
	 */
	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** Arguments: the online player's name, then the permission nodes that player holds. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new PrintStream(System.out, true, StandardCharsets.UTF_8), args[0], Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			server.type(line);
		}
		server.plugin.onDisable();
	}
}
