/* Stand-in of the Bukkit API's PlayerInteractEvent. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * Not Cancellable here, unlike Bukkit's, so an interaction cannot be cancelled.
 */
public class PlayerInteractEvent extends Event {

	private static final HandlerList handlers = new HandlerList();
	private final Player player;
	private final Action action;
	private final ItemStack item;

	public PlayerInteractEvent(Player who, Action action, ItemStack item) {
		this.player = who;
		this.action = action;
		this.item = item;
	}

	public Player getPlayer() {
		return player;
	}

	public Action getAction() {
		return action;
	}

	public boolean hasItem() {
		return item != null;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
}
