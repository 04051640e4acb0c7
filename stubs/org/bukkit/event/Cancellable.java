/* Stand-in of the Bukkit API's Cancellable: an event that a listener may cancel. */
package org.bukkit.event;

/**
 * Unlike Bukkit's Cancellable, this has no setCancelled.
 */
public interface Cancellable {
	boolean isCancelled();
}
