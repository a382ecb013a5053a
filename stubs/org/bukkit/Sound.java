// Stand-in for the Bukkit API's sounds.
package org.bukkit;

public enum Sound {
	CREEPER_DEATH
}
