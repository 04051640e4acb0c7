/* Stand-in of the PlaceholderAPI plug-in: the expansions registered, by identifier. */
package me.clip.placeholderapi;

import java.util.HashMap;
import java.util.Map;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.plugin.Plugin;

public class PlaceholderAPIPlugin implements Plugin {

	private static PlaceholderAPIPlugin instance;
	private final Map<String, PlaceholderExpansion> expansions = new HashMap<>();

	public PlaceholderAPIPlugin() {
		instance = this;
	}

	public static PlaceholderAPIPlugin getInstance() {
		return instance;
	}

	@Override
	public String getName() {
		return "PlaceholderAPI";
	}

	public boolean register(PlaceholderExpansion expansion) {
		expansions.put(expansion.getIdentifier(), expansion);
		System.out.println("[PlaceholderAPI] expansion " + expansion.getIdentifier() + " registered");
		return true;
	}

	public PlaceholderExpansion getExpansion(String identifier) {
		return expansions.get(identifier);
	}
}
