/* Stand-in of the Bukkit API's OfflinePlayer. */
package org.bukkit;

public interface OfflinePlayer {
	String getName();
}
