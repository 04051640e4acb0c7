/* Stand-in of the Bukkit API's EventPriority: handlers run in this order. */
package org.bukkit.event;

public enum EventPriority {
	/**
	 * Bukkit's LOW, HIGH and HIGHEST are missing here.
	 */
	LOWEST, NORMAL, MONITOR
}
