// Stand-in for the Bukkit API's plugin base class: its plugin.yml, its commands and its config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {
	public static final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	final File file = new File("plugins/" + description.get("name"), "config.yml");
	final Map<String, Command> commands = new HashMap<>();
	FileConfiguration config;

	public class FileConfiguration {
		final Map<String, Object> defaults = new Yaml().load(JavaPlugin.class.getResourceAsStream("/config.yml"));
		final Map<String, Object> values = new LinkedHashMap<>();
		boolean copyDefaults;

		public String getString(String path) {
			// Only top-level keys, cast to String; Bukkit follows dotted paths into sections and
			// converts other values with toString.
			return (String) values.getOrDefault(path, defaults.get(path));
		}

		public FileConfiguration options() {
			return this;
		}

		public void copyDefaults(boolean value) {
			copyDefaults = value;
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		// A fresh Server on each call, where Bukkit returns the one running server.
		return new Server();
	}

	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, n -> new Command(n, this)) : null;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		try (InputStream in = new FileInputStream(file)) {
			config.values.putAll(new Yaml().<Map<String, Object>>load(in));
		} catch (IOException e) {
			// no config.yml yet: the bundled defaults alone
		}
	}

	public void saveConfig() {
		Map<String, Object> all = new LinkedHashMap<>();
		if (getConfig().copyDefaults) {
			all.putAll(config.defaults);
		}
		all.putAll(config.values);
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), new Yaml().dumpAsMap(all).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
