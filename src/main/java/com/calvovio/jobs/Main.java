/*
 * Boots the jobs plug-in and holds what the other classes share through the static getInstance():
 * the loaded lang texts, the Vault economy and the action-bar sender. onEnable has to run before
 * any of these is read, since it is what fills them. The data helpers do not cache anything: each
 * call rereads data/settings.yml, data/location.yml or data/jobs.yml from the data folder, so it
 * sees what was last saved. The miner and farmer helpers turn a job level into a bonus chance and
 * into the lore lines that show it.
 */
package com.calvovio.jobs;

import com.calvovio.jobs.actionbar.Actionbar;
import com.calvovio.jobs.actionbar.SpigotActionbar;
import com.calvovio.jobs.command.CommandJobs;
import com.calvovio.jobs.divers.ColorChanger;
import com.calvovio.jobs.divers.InventoryManager;
import com.calvovio.jobs.divers.ItemManager;
import com.calvovio.jobs.divers.Placeholders;
import com.calvovio.jobs.events.onRightClick;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start: writes config.yml and lang.yml, registers /jobs and the listeners, and serves them the
 * texts, the players' data files and the economy.
 */
public class Main extends JavaPlugin {

	private static Main instance;
	public Economy economy;
	private YamlConfiguration lang;
	private Actionbar actionbar;

	@Override
	public void onEnable() {
		// Set first, so that anything built below that calls getInstance() already gets this
		// plug-in.
		instance = this;
		// Bukkit writes config.yml only when it is missing, so an edited config survives a
		// restart.
		saveDefaultConfig();
		// The exists check keeps an edited lang.yml, and it skips the warning Bukkit logs when
		// saveResource is told not to replace a file.
		if (!new File(getDataFolder(), "lang.yml").exists()) {
			saveResource("lang.yml", false);
		}
		try {
			// The texts must be loaded before the command and listeners can answer. If this first
			// load fails, the trace is printed and lang stays null.
			reloadLang();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// getCommand gives null when plugin.yml declares no "jobs" command, and this line would
		// then fail.
		getCommand("jobs").setExecutor(new CommandJobs(this));
		getServer().getPluginManager().registerEvents(new CalvovioInfraListeners(this), this);
		getServer().getPluginManager().registerEvents(new onRightClick(this), this);
		InventoryManager.init();
		ItemManager.init();
		// The result is ignored: without Vault or an Economy provider, economy stays null.
		setupEconomy();
		// The expansion is only registered when PlaceholderAPI is loaded, so the plug-in also runs
		// without it.
		if (getServer().getPluginManager().getPlugin("PlaceholderAPI") != null) {
			new Placeholders(this).register();
		}
		actionbar = new SpigotActionbar();
	}

	public static Main getInstance() {
		return instance;
	}

	public YamlConfiguration getLang() {
		return lang;
	}

	/**
	 * lang.yml is read as UTF-8; when it can't be read, the texts loaded before stay.
	 */
	public void reloadLang() throws UnsupportedEncodingException {
		try {
			lang = YamlConfiguration.loadConfiguration(new InputStreamReader(new FileInputStream(new File(getDataFolder(), "lang.yml")), "UTF-8"));
		} catch (FileNotFoundException e) {
			// A missing lang.yml is rethrown under the one exception type callers already handle.
			// The earlier lang is kept because the assignment never happens.
			throw new UnsupportedEncodingException(e.getMessage());
		}
	}

	public String langColorExchanger(String key, Player player) {
		// The player argument is not read. Only the colour codes of the lang entry are translated.
		return new ColorChanger().getTextWithColor(lang.getString(key));
	}

	public int getSettings(Player player, String key) {
		// The file is reread on every call. A setting that is missing for this player name gives
		// 0.
		YamlConfiguration settingFile = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "data/settings.yml"));
		return settingFile.getInt("settings." + player.getName() + "." + key);
	}

	public String locationToString(Location location) {
		// Example: block 5, 64, 5 in "world" gives "world_5_64_5", which is the key form
		// getBlockLocationInData looks up under "location.".
		return location.getWorld().getName() + "_" + location.getBlockX() + "_" + location.getBlockY() + "_" + location.getBlockZ();
	}

	public String getBlockLocationInData(String key) {
		YamlConfiguration locationFile = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "data/location.yml"));
		return locationFile.getString("location." + key);
	}

	/**
	 * The bonus ores one mined ore gives: 1 at a chance of the miner level times 0.1 percent, as the farmer's money.
	 */
	public int MinerAbilities(Player player) {
		// The level is read from disk on each mined ore, and a player with no record counts as
		// level 0.
		YamlConfiguration jobsFile = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "data/jobs.yml"));
		int level = jobsFile.getInt("Jobs.miner.Players." + player.getName() + ".level");
		// Math.random()*1001/100 falls in [0, 10.01), so level 19 passes when that value is at
		// most 1.9, about 19% of breaks. From level 101 (10.1) every break passes, and level 0
		// passes only when Math.random() returns exactly 0.
		if (Math.random() * 1001 / 100 <= level * 0.1) {
			return 1;
		}
		return 0;
	}

	public List<String> FarmerAbilitiesBonusCalculator(int level) {
		// The shown percentage is level/10, so level 101 reads "10.1%". moneyGiving comes from
		// config.yml, and a missing key gives 0.
		return Arrays.asList("§a§lBonus:", "§7§lDrop $§6§l" + getConfig().getInt("moneyGiving") + "§7§l: §e§l" + level / 10.0 + "§6§l%");
	}

	public List<String> MinerAbilitiesBonusCalculator(int level) {
		// Same scale as the farmer's line: level 19 is shown as "1.9%".
		return Arrays.asList("§a§lBonus:", "§7§lMinerai en plus§7§l: §e§l" + level / 10.0 + "§6§l%");
	}

	public boolean setupEconomy() {
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<Economy> provider = getServer().getServicesManager().getRegistration(Economy.class);
		// A loaded Vault with no registered Economy service also leaves economy unset.
		if (provider == null) {
			return false;
		}
		economy = provider.getProvider();
		return economy != null;
	}

	public Actionbar getActionbar() {
		return actionbar;
	}

	/**
	 * The action bar under another name: hands its text on to getActionbar().
	 */
	public class ActionBar {

		private final String text;

		/**
		 * An inner, non-static class, so it is created from a plug-in instance (main.new
		 * ActionBar(text)) and sends through that instance's action bar.
		 */
		public ActionBar(String text) {
			this.text = text;
		}

		public void sendToPlayer(Player player) {
			getActionbar().sendActionbar(player, text);
		}
	}
}
