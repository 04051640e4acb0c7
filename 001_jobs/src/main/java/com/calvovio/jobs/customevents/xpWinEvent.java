/*
 * Custom Bukkit event carrying a player, the xp gained and a job name. The static HandlerList,
 * returned by both getHandlers and getHandlerList, is where Bukkit keeps this event's listeners.
 */
package com.calvovio.jobs.customevents;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class xpWinEvent extends Event{

	private static final HandlerList handlers = new HandlerList();

	Player player;
	int xpWin;
	String jobs;
	int plevel;
	
	
	public xpWinEvent(Player player, int xpWin, String jobs) {
		this.player = player;
		this.xpWin = xpWin;
		this. jobs = jobs;
	}

	public int getXp() {
		return this.xpWin;
	}

	public String getJobs() {
		return this.jobs;
	}

	public Player getPlayer() {
		return this.player;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}

}
