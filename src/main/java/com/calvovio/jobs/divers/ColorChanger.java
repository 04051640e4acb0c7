/*
 * Converts '&' color codes into section-sign codes through Bukkit's ChatColor.
 */
package com.calvovio.jobs.divers;

import org.bukkit.ChatColor;

public class ColorChanger {
	
	public String getTextWithColor(String text) {
		// Only an '&' followed by a valid color or format character is converted; other '&' stay
		// as typed.
		return ChatColor.translateAlternateColorCodes('&', text);
	}

}
