/* Stand-in of the Bukkit 1.8 API's Sound, with the sounds the plug-in plays. */
package org.bukkit;

public enum Sound {
	LEVEL_UP
}
