/* Stand-in of the Bukkit API's BlockBreakEvent. */
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class BlockBreakEvent extends BlockEvent {

	private static final HandlerList handlers = new HandlerList();

	public BlockBreakEvent(Block theBlock, Player player) {
		super(theBlock, player);
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
}
