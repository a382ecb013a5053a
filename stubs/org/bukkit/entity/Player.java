// Stand-in for the Bukkit API's online player, with its position as "X,Y,Z".
package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	static int nextPort = 50000;
	final InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), nextPort++);
	final List<String> permissions;
	String location;

	public Player(String name, String location, List<String> permissions) {
		super(name);
		this.location = location;
		this.permissions = permissions;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only the listed permissions count, unlike Bukkit, where operator status and permission
		// defaults also grant them.
		return permissions.contains(permission);
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	public String getLocation() {
		return location;
	}

	public void teleport(Player target) {
		location = target.location;
	}

	public void playSound(String location, Sound sound, float volume, float pitch) {
		System.out.println("[" + name + "] sound " + sound + " at " + location);
	}
}
