/*
 * Prints a fixed list of the plugin's commands, framed by separator lines, to senders holding
 * system.check.
 */
package me.Check.Commands;

import me.Check.Main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMD_Checkhelp implements CommandExecutor {
	private Main pl;
	public CMD_Checkhelp(Main pl) {
		this.pl=pl;
	}


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		// Senders without the permission get no reply at all, unlike the other commands, which
		// send NoPerms.
		if(sender.hasPermission("system.check")) {
			// Output appears only when the command is run as checkhelp, in any letter case.
			if(cmd.getName().equalsIgnoreCase("checkhelp")) {
				sender.sendMessage(pl.Prefix + "§2===========");
				sender.sendMessage(pl.Prefix + "§e/check <Player> §7|| §cChecke Einen Spieler");
				sender.sendMessage(pl.Prefix + "§e/checkreload §7|| §cReloade die Config");
				sender.sendMessage(pl.Prefix + "§e/checkhelp §7|| §cAllgemeiner Command");
				sender.sendMessage(pl.Prefix + "§e/s §7|| §cTeleport zu einem Spieler");
				sender.sendMessage(pl.Prefix + "§2===========");
			}
		}
		return true;
	}

}
