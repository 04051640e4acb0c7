package com.calvovio.jobs;

import java.io.File;
import java.io.IOException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

// Login handler: sets up default settings and job records for players who
// join for the first time.
public class CalvovioInfraListeners implements Listener
{
	private Main index;
	
	@EventHandler
	public void PlayerJoin (PlayerLoginEvent event){
	 
		Player player = event.getPlayer();
		String s = index.getConfig().getString("prefix");
		// Turns & colour codes into the section-sign form; prefix is never used afterwards in this
		// method.
		String prefix = s.replace("&","\247");
		
		
		// hasPlayedBefore() limits all setup to a player's first login; returning players are
		// never touched here.
		if (!player.hasPlayedBefore()){	
			
		    //calculate if settings are loaded.
			int settingsxp = 8;
			
			File sfile = new File (index.getDataFolder(),"data/settings.yml");
			YamlConfiguration settingFile = YamlConfiguration.loadConfiguration(sfile);
			
			settingsxp = index.getSettings(player, "stone")
					+ index.getSettings(player, "coal")
					+ index.getSettings(player, "iron")
					+ index.getSettings(player, "redstone")
					+ index.getSettings(player, "lapis")
					+ index.getSettings(player, "gold")
					+ index.getSettings(player, "diamond")
					+ index.getSettings(player, "emerald")
					+ index.getSettings(player, "abilitiesm")
					+index.getSettings(player, "abilitiesf")
					+ index.getSettings(player, "nolevel")
					+ index.getSettings(player, "weath")
					+ index.getSettings(player, "pumpkin")
					+ index.getSettings(player, "potatos")
					+ index.getSettings(player, "carrot")
					+ index.getSettings(player, "netherwarts")
					+ index.getSettings(player, "melon")
					+ index.getSettings(player, "sugarcane");

			
			
			// Only when all eighteen values sum to 0 are the defaults written, so any nonzero
			// setting keeps this player's existing entries untouched. Negative values could cancel
			// to 0 and still trigger the reset.
			if (settingsxp==0){
				
				settingFile.set("settings."+player.getName()+".stone", 0);
				settingFile.set("settings."+player.getName()+".coal", 0);
				settingFile.set("settings."+player.getName()+".redstone", 0);
				settingFile.set("settings."+player.getName()+".lapis", 0);
				settingFile.set("settings."+player.getName()+".iron", 0);
				settingFile.set("settings."+player.getName()+".gold", 0);
				settingFile.set("settings."+player.getName()+".diamond", 0);
				settingFile.set("settings."+player.getName()+".emerald", 0);
				settingFile.set("settings."+player.getName()+".abilitiesm", 0);
				settingFile.set("settings."+player.getName()+".abilitiesf", 0);
				settingFile.set("settings."+player.getName()+".nolevel", 0);
				settingFile.set("settings."+player.getName()+".weath", 0);
				settingFile.set("settings."+player.getName()+".pumpkin", 0);
				settingFile.set("settings."+player.getName()+".potatos", 0);
				settingFile.set("settings."+player.getName()+".carrot", 0);
				settingFile.set("settings."+player.getName()+".netherwarts", 0);
				settingFile.set("settings."+player.getName()+".melon", 0);
				settingFile.set("settings."+player.getName()+".sugarcane", 0);
				
				
				try {
					settingFile.save(sfile);
				} catch (IOException e) {
					// A failed save is only printed, and login continues without the defaults
					// stored.
					e.printStackTrace();
				}
				
				
				
				}
			
			
			File jfile = new File (index.getDataFolder(),"data/jobs.yml");
			YamlConfiguration jobsFile = YamlConfiguration.loadConfiguration(jfile);
			// Keys use the player's name, so a renamed player maps to a different record.
			String keyFarm = "Jobs.farmer.Players."+player.getName()+".";
			String keyMiner = "Jobs.miner.Players."+player.getName()+".";
			
			int lvlm = jobsFile.getInt(keyMiner+"level");
			int xpm = jobsFile.getInt(keyMiner+"xp");
			int datam = xpm+lvlm;
			// Level plus xp of 0 counts as no record, so a miner still at level 0 with 0 xp is
			// rewritten with the same starting values; need starts at 100.
			if (datam==0){
				jobsFile.set(keyMiner+"need",100);	
				jobsFile.set(keyMiner+"xp",0);
				jobsFile.set(keyMiner+"rewards",0);
				jobsFile.set(keyMiner+"level",0);
			}
			
			int lvlf = jobsFile.getInt(keyFarm+"level");
			int xpf = jobsFile.getInt(keyFarm+"xp");
			int dataf= xpf+lvlf;
			// Same rule as the miner block: a record only counts as present when level plus xp is
			// nonzero.
			if (dataf==0){
				jobsFile.set(keyFarm+"need",100);
				jobsFile.set(keyFarm+"xp",0);
				jobsFile.set(keyFarm+"rewards",0);
				jobsFile.set(keyFarm+"level",0);
			}
			
			
			// Saved even when neither job was reset, so the file is rewritten on every first
			// login.
			try {
				jobsFile.save(jfile);
			} catch (IOException e) {
				e.printStackTrace();
			}

		}	

	}

}
