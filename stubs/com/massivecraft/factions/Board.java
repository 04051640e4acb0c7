/* Stand-in of the Factions plug-in's Board: the land claimed, chunk by chunk; the rest is wilderness. */
package com.massivecraft.factions;

import java.util.HashMap;
import java.util.Map;

public class Board {

	private static Board instance;
	private final Faction wilderness = new Faction(null);
	private final Map<FLocation, Faction> claims = new HashMap<>();

	/** A new board, empty, is the one in use: Factions makes it when it is installed. */
	public Board() {
		instance = this;
	}

	public static Board getInstance() {
		return instance;
	}

	public Faction getFactionAt(FLocation flocation) {
		return claims.getOrDefault(flocation, wilderness);
	}

	public void claim(FLocation flocation, Faction faction) {
		claims.put(flocation, faction);
	}
}
