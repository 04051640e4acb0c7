/* Stand-in of PlaceholderAPI's PlaceholderExpansion: register() records the expansion under its identifier. */
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPIPlugin;

import org.bukkit.OfflinePlayer;

public abstract class PlaceholderExpansion {

	public abstract String getIdentifier();

	public abstract String getAuthor();

	public abstract String getVersion();

	public boolean persist() {
		return false;
	}

	public String onRequest(OfflinePlayer player, String params) {
		return null;
	}

	/**
	 * Never refuses, unlike PlaceholderAPI, which returns false when canRegister() is false.
	 */
	public boolean register() {
		return PlaceholderAPIPlugin.getInstance().register(this);
	}
}
