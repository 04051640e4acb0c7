/* Stand-in of the Bukkit API's CommandSender. */
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
