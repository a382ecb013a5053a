// Stand-in for the Bukkit API's static access to the server.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	public static Player getPlayer(String name) {
		return Server.players.get(name.toLowerCase());
	}
}
