/*
 * Plugin entry point. On enable it announces itself on the console, writes default values into the
 * saved config, and binds check, checkhelp and s to executors that share this instance for Prefix
 * and config lookups. checkreload gets no executor, so it falls through to this class's onCommand.
 */
package me.Check.Main;

import me.Check.Commands.CMD_Check;
import me.Check.Commands.CMD_Checkhelp;
import me.Check.Commands.CMD_Teleport;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Read once when the plugin object is built, so a later reload does not change it.
	 */
	public String Prefix = ChatColor.translateAlternateColorCodes('&',getConfig().getString("prefix"));

	@Override
	public void onEnable() {
		getServer().getConsoleSender().sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',getConfig().getString("Enabled")));
		loadConfig();
		loadUtils();
	}

	@Override
	public void onDisable() {
		getServer().getConsoleSender().sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',getConfig().getString("Disabled")));
		saveConfig();
	}

	/**
	 * Laedt die Config
	 */
	void loadConfig() {
		// copyDefaults merges the defaults bundled with the plugin into the loaded config, and
		// saveConfig then writes them to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();

	}
	/**
	 * Commands
	 */
	void loadUtils() {
		getCommand("check").setExecutor(new CMD_Check(this));
		getCommand("checkhelp").setExecutor(new CMD_Checkhelp(this));
		getCommand("s").setExecutor(new CMD_Teleport(this));

	}
	/**
	 * Der Reload Command
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Senders without the permission get NoPerms. Any other command name that reaches here is
		// ignored, and true is still returned.
		if(sender.hasPermission("system.check")) {
			if(cmd.getName().equalsIgnoreCase("checkreload")) {
				reloadConfig();
				sender.sendMessage(Prefix+ChatColor.translateAlternateColorCodes('&',getConfig().getString("ReloadConfig")));

				return true;
			}
		}else{
			sender.sendMessage(Prefix + ChatColor.translateAlternateColorCodes('&',getConfig().getString("NoPerms")));
		}
		return true;
	}
}
