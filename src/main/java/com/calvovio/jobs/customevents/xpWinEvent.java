/*
 * Defines a custom Bukkit event that carries a player, an integer XP amount and a job string. The
 * constructor sets these values and getters return them; listeners are registered through the
 * static handler list.
 */
package com.calvovio.jobs.customevents;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class xpWinEvent extends Event {

    /**
     * One HandlerList is shared by every instance, so getHandlers and getHandlerList both return
     * this same object.
     */
    private static final HandlerList handlers = new HandlerList();


    Player player;
    int xpWin;
    String jobs;


    public xpWinEvent(Player player, int xpWin, String jobs) {
        this.player = player;
        this.xpWin = xpWin;
        this.jobs = jobs;
    }


    public int getXp() {
        return xpWin;
    }

    public String getJobs() {
        return jobs;
    }

    public Player getPlayer() {
        return player;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
