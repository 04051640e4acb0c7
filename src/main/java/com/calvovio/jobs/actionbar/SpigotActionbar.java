/*
 * Sends text to a player's action bar through Spigot's chat API, turning legacy § colour codes
 * into chat components first.
 */
package com.calvovio.jobs.actionbar;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class SpigotActionbar implements Actionbar {

	@Override
	public void sendActionbar(Player player, String message) {
		player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
	}
}
