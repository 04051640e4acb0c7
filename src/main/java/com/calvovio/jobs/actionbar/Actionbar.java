/*
 * Declares one method that takes a player and a message string.
 */
package com.calvovio.jobs.actionbar;

import org.bukkit.entity.Player;

public interface Actionbar {
	public void sendActionbar(Player player, String message);
}
