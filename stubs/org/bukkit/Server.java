// Stand-in for a Minecraft server: loads the plugin that plugin.yml names, lets players join and runs typed commands.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	static final Map<String, Player> players = new HashMap<>();
	static final CommandSender console = new CommandSender("CONSOLE");

	public CommandSender getConsoleSender() {
		return console;
	}

	public static void main(String[] args) throws Exception {
		players.clear();
		for (String arg : args) {
			List<String> fields = Arrays.asList(arg.split(","));
			players.put(fields.get(0).toLowerCase(), new Player(fields.get(0), String.join(",", fields.subList(1, 4)), fields.subList(4, fields.size())));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		// Unlike a real server, commands come from standard input lines; a leading online player's
		// name makes that player the sender, otherwise the console sends.
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().trim().split(" +");
			Player player = Bukkit.getPlayer(words[0]);
			int i = player == null ? 0 : 1;
			CommandSender sender = player == null ? console : player;
			try {
				Command command = plugin.getCommand(words[i]);
				if (command == null) {
					sender.sendMessage("Unknown command: " + words[i]);
				} else {
					command.execute(sender, words[i], Arrays.copyOfRange(words, i + 1, words.length));
				}
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
		plugin.onDisable();
	}
}
