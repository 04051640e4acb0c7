/* Stand-in of the Bukkit API's InventoryHolder. */
package org.bukkit.inventory;

public interface InventoryHolder {
}
