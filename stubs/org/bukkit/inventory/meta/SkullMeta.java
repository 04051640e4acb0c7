/* Stand-in of the Bukkit API's SkullMeta: a head's owner. */
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {

	/**
	 * Unlike Bukkit, equals ignores the owner.
	 */
	private String owner;

	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	@Override
	public String toString() {
		return "head of " + owner + " " + super.toString();
	}
}
