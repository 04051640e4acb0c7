/* Stand-in of the Bukkit API's Event. */
package org.bukkit.event;

public abstract class Event {
	public abstract HandlerList getHandlers();
}
