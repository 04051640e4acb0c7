/* Stand-in of the Bukkit API's Block: a material, its data value and where it stands. */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {

	private final Material type;
	private final byte data;
	private final Location location;

	public Block(Material type, byte data, Location location) {
		this.type = type;
		this.data = data;
		this.location = location;
	}

	public Material getType() {
		return type;
	}

	public Location getLocation() {
		return location;
	}

	public BlockState getState() {
		return new BlockState(data);
	}
}
