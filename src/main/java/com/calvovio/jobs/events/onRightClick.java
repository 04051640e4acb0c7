/*
 * Listens for player interactions and, when a player holding an item right-clicks air or a block,
 * reloads the jobs data file from the plugin's data folder and reads that player's farmer level
 * from it.
 */
package com.calvovio.jobs.events;

import com.calvovio.jobs.Main;

import java.io.File;
import java.sql.SQLException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class onRightClick implements Listener {

    /**
     * Plugin instance, used here only to locate its data folder.
     */
    private Main index;

    public onRightClick(Main main) {
        index = main;
    }

    @EventHandler
    public void onRightClick(PlayerInteractEvent event) throws SQLException {
        final Player player = event.getPlayer();
        if (event.hasItem()) {

            if (event.getAction() == Action.RIGHT_CLICK_AIR) {

            }
            if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
                // The file is re-read from disk on every qualifying click, so edits to it show
                // without a reload; a missing file loads as an empty configuration.
                File jfile = new File(index.getDataFolder(), "data/jobs.yml");
                YamlConfiguration JobsFile = YamlConfiguration.loadConfiguration(jfile);
                // Keys are built from the player's name, e.g. a player named Alex gives
                // Jobs.farmer.Players.Alex.level; a missing entry reads as 0.
                String keyF = "Jobs.farmer.Players." + player.getName() + ".";
                JobsFile.getInt(keyF + "level");
            }
        }
    }
}
