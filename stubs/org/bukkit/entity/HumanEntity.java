/* Stand-in of the Bukkit API's HumanEntity, the type of who clicks in an inventory. */
package org.bukkit.entity;

import org.bukkit.inventory.InventoryHolder;

public interface HumanEntity extends InventoryHolder {
}
