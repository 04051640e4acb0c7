/*
 * Stand-in of the Bukkit API's Player. It keeps what the player received (chat, action bar, sounds,
 * the inventory open now) and prints each as it comes.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender, HumanEntity, OfflinePlayer {

	private final String name;
	private final Location location;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private GameMode gameMode = GameMode.SURVIVAL;
	private InventoryView openInventory;
	public boolean playedBefore;
	public final Set<String> permissions = new HashSet<>();
	public final List<String> chat = new ArrayList<>();
	public final List<String> actionBar = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		chat.add(message);
		print("chat: " + message);
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	/**
	 * Only names added to permissions count, with none of the permission defaults or operator
	 * status a real server applies.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public Location getLocation() {
		return location;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/**
	 * Always slot 0, where a real player's hand is the selected hotbar slot.
	 */
	public ItemStack getItemInHand() {
		return inventory.getItem(0);
	}

	public InventoryView openInventory(Inventory inventory) {
		openInventory = new InventoryView(inventory, this);
		print("opens " + inventory.getName());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				System.out.println("    " + slot + ": " + inventory.getItem(slot));
			}
		}
		return openInventory;
	}

	public InventoryView getOpenInventory() {
		return openInventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		print("sound: " + sound);
	}

	public void print(String line) {
		System.out.println("[" + name + "] " + line);
	}

	public class Spigot {

		/** Only the action bar is asked for. */
		public void sendMessage(ChatMessageType position, BaseComponent... components) {
			// The position is ignored, so a CHAT message would land in actionBar too, unlike
			// Spigot, which places it by type.
			actionBar.add(BaseComponent.toLegacyText(components));
			print("action bar: " + BaseComponent.toLegacyText(components));
		}
	}
}
