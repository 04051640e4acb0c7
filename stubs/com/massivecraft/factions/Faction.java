/* Stand-in of the Factions plug-in's Faction; the wilderness is the faction of no name. */
package com.massivecraft.factions;

public class Faction {

	private final String tag;

	public Faction(String tag) {
		this.tag = tag;
	}

	public boolean isWilderness() {
		return tag == null;
	}
}
