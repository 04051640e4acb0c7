/* Stand-in of the Factions plug-in's FPlayer: a player and the faction joined, if any. */
package com.massivecraft.factions;

import org.bukkit.entity.Player;

public class FPlayer {

	private final Player player;
	private Faction faction;

	public FPlayer(Player player) {
		this.player = player;
	}

	public void setFaction(Faction faction) {
		this.faction = faction;
	}

	/** True where the chunk the player stands in is claimed by the player's own faction. */
	public boolean isInOwnTerritory() {
		Faction here = Board.getInstance().getFactionAt(new FLocation(player.getLocation()));
		return !here.isWilderness() && here == faction;
	}
}
