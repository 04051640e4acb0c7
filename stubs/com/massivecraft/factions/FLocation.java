/* Stand-in of the Factions plug-in's FLocation: the chunk of a location. */
package com.massivecraft.factions;

import java.util.Objects;

import org.bukkit.Location;

public class FLocation {

	private final String world;
	private final int x;
	private final int z;

	public FLocation(Location location) {
		this.world = location.getWorld().getName();
		this.x = location.getBlockX() >> 4;
		this.z = location.getBlockZ() >> 4;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof FLocation && world.equals(((FLocation) other).world) && x == ((FLocation) other).x
				&& z == ((FLocation) other).z;
	}

	@Override
	public int hashCode() {
		return Objects.hash(world, x, z);
	}
}
