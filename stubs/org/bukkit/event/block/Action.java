/* Stand-in of the Bukkit API's Action. */
package org.bukkit.event.block;

public enum Action {
	/**
	 * Bukkit's left-click and PHYSICAL actions are missing here.
	 */
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
