/*
 * Teleports the player who ran the command to another online player named in its one argument,
 * then plays a sound and confirms. The checks run in this order: the sender is a player, there is
 * exactly one argument, the sender has system.teleport, the target is not the sender, and the
 * target is online. Each failed check sends its own message.
 */
package me.Check.Commands;

import me.Check.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_Teleport implements CommandExecutor{
	private Main pl;
	public CMD_Teleport(Main pl) {
		this.pl=pl;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		if(sender instanceof Player) {
			Player p = (Player)sender;
			if(args.length == 1) {
				if(sender.hasPermission("system.teleport")) {
					Player target = Bukkit.getPlayer(args[0]);

					// This comparison comes before the null check. A name that matches the sender
					// returns the sender's own Player object, so self-teleport is caught here.
					if(target==p) {
						sender.sendMessage("§cDu kannst dich nicht Teleportieren zu dir Selbst!");
						return true;
					}

					if(target == null) {
						sender.sendMessage(pl.Prefix + ChatColor.translateAlternateColorCodes('&',pl.getConfig().getString("NotOnline")));
					}

					if(target != null) {
						p.teleport(target);
						// The sound plays at the arrival location, because the teleport has
						// already happened.
						p.playSound(p.getLocation(), Sound.CREEPER_DEATH, 1, 1);
						p.sendMessage("§aDu hast dich zu §b"+target.getName()+" §aTeleportiert!");
					}
				} else {
					sender.sendMessage(pl.Prefix + ChatColor.translateAlternateColorCodes('&',pl.getConfig().getString("NoPerms")));
				}
			} else {
				sender.sendMessage(pl.Prefix + ChatColor.translateAlternateColorCodes('&',pl.getConfig().getString("argstp")));
			}
		}else {
			sender.sendMessage("§cDu bist kein Spieler!");

		}


		return true;
	}
}
