/* Stand-in of the Bukkit API's Inventory: a titled row of slots. */
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {

	private final ItemStack[] contents;
	private final String title;

	public Inventory(InventoryHolder owner, int size, String title) {
		this.contents = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return contents.length;
	}

	public ItemStack getItem(int index) {
		return contents[index];
	}

	public void setItem(int index, ItemStack item) {
		contents[index] = item;
	}

	/** Puts each stack in the first empty slot; what finds no slot is handed back by its index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++) {
			int slot = 0;
			// Unlike Bukkit, this never merges into like stacks; each stack takes an empty slot.
			while (slot < contents.length && contents[slot] != null) {
				slot++;
			}
			if (slot == contents.length) {
				left.put(i, items[i]);
			} else {
				contents[slot] = items[i];
			}
		}
		return left;
	}
}
