/* Stand-in of Vault's Economy: an economy kept in memory, one balance a player name. */
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

/**
 * In Vault, Economy is an interface; this class keeps the balances itself.
 */
public class Economy {

	private final Map<String, Double> balances = new HashMap<>();

	public double getBalance(OfflinePlayer player) {
		return balances.getOrDefault(player.getName(), 0.0);
	}

	public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
		double balance = getBalance(player) + amount;
		balances.put(player.getName(), balance);
		System.out.println("[economy] " + player.getName() + " +" + amount + ", balance " + balance);
		return new EconomyResponse();
	}
}
