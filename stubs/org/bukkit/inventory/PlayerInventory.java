/* Stand-in of the Bukkit API's PlayerInventory: 36 slots, and the items received are printed. */
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class PlayerInventory extends Inventory {

	private final Player owner;

	public PlayerInventory(Player owner) {
		super(owner, 36, "container.inventory");
		this.owner = owner;
	}

	@Override
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		for (ItemStack item : items) {
			owner.print("receives " + item);
		}
		return super.addItem(items);
	}
}
