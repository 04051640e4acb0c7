/* Stand-in of the Factions plug-in's FPlayers: one FPlayer a player. */
package com.massivecraft.factions;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class FPlayers {

	private static FPlayers instance;
	private final Map<String, FPlayer> players = new HashMap<>();

	/** New and empty, the one in use: Factions makes it when it is installed. */
	public FPlayers() {
		instance = this;
	}

	public static FPlayers getInstance() {
		return instance;
	}

	public FPlayer getByPlayer(Player player) {
		return players.computeIfAbsent(player.getName(), name -> new FPlayer(player));
	}
}
