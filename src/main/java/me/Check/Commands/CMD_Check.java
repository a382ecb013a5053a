/*
 * Handles the check command. A sender with the system.check permission names one online player and
 * gets that player's name, UUID and address between two separator lines. Other replies come from
 * the config keys NotOnline, args and NoPerms, with & color codes translated.
 */
package me.Check.Commands;

import me.Check.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Check implements CommandExecutor {
	private Main pl;
	public CMD_Check(Main pl) {
		this.pl=pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only the permission is tested, with no player check, so any sender holding it may run
		// the command.
		if(sender.hasPermission("system.check")) {
			if(args.length==1) {
				Player target = Bukkit.getPlayer(args[0]);
				if(target==null){
					sender.sendMessage(pl.Prefix + ChatColor.translateAlternateColorCodes('&',pl.getConfig().getString("NotOnline")));
				}

				if(target != null) {
					sender.sendMessage(pl.Prefix + " §2================");
					sender.sendMessage(pl.Prefix + " §eSpieler: §9"+target.getName());
					sender.sendMessage(pl.Prefix + " §eUUID: §9"+target.getUniqueId());
					// getAddress returns a socket address, so the port is shown after the IP.
					sender.sendMessage(pl.Prefix + " §eIP: §9"+target.getAddress());
					sender.sendMessage(pl.Prefix + " §2================");
				}

			}else {
				sender.sendMessage(pl.Prefix + ChatColor.translateAlternateColorCodes('&',pl.getConfig().getString("args")));
			}
			}	else {
			sender.sendMessage(pl.Prefix + ChatColor.translateAlternateColorCodes('&',pl.getConfig().getString("NoPerms")));
		}
		return true;
	}
}
