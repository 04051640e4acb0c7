/* Stand-in of Vault's EconomyResponse, which the plug-in doesn't read. */
package net.milkbowl.vault.economy;

/**
 * Vault's response carries the amount, balance and outcome; this one is empty.
 */
public class EconomyResponse {
}
