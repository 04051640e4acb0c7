/* Stand-in of the Bukkit API's BlockPlaceEvent. */
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

/**
 * Unlike Bukkit's, this event cannot be cancelled.
 */
public class BlockPlaceEvent extends BlockEvent {

	private static final HandlerList handlers = new HandlerList();

	public BlockPlaceEvent(Block placedBlock, Player player) {
		super(placedBlock, player);
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
}
