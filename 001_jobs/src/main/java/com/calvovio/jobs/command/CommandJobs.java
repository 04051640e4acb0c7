/*
 * Handles the jobs command for players. With no arguments it reads each job's level, xp and needed
 * xp from data/jobs.yml and builds a 54-slot menu. The menu holds the player's head, the miner and
 * farmer items with status and bonus lore, optional reward items and a settings book, with gray
 * panes in the empty slots. With one argument it matches the language-configured job names to open
 * a job inventory or report that job disabled, or handles "reload" for config and language. Config
 * values and the data file are read fresh on every call.
 */
package com.calvovio.jobs.command;

import com.calvovio.jobs.Main;
import com.calvovio.jobs.divers.ColorChanger;
import com.calvovio.jobs.divers.InventoryManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class CommandJobs implements CommandExecutor {
	
	/**
	 * Plugin main object; it supplies config values, the data folder, language lines through
	 * langColorExchanger and the miner bonus lines.
	 */
	private Main index;
	private ColorChanger colorChanger;
	
	public CommandJobs(Main main) {
		index = main;
	}
	
	/**
	 * Sets only colorChanger, while onCommand reads index throughout, so command handling relies
	 * on an instance built with the Main constructor.
	 */
	public CommandJobs(ColorChanger color){
		colorChanger = color;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		String GetPrefix = index.getConfig().getString("prefix");
		// Turns '&' codes into section-sign codes so the prefix shows colored, e.g. "&a[Jobs]"
		// becomes "§a[Jobs]".
		String prefix = GetPrefix.replace("&", "§");
		boolean minerEnable = index.getConfig().getBoolean("miner_enable");
		boolean farmerEnable = index.getConfig().getBoolean("farmer_enable");
		// The data file is loaded from disk on each command rather than cached, so it reflects
		// what was last saved.
		File jfile = new File(index.getDataFolder(), "data/jobs.yml"); 
		YamlConfiguration jobsFile = YamlConfiguration.loadConfiguration(jfile);
		// Returning false makes Bukkit send the command's usage text to the console or other
		// non-player sender.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender;
		// Keys end with "." so a field name can be appended, e.g. player Steve gives
		// "Jobs.miner.Players.Steve.xp".
		String keyMiner = "Jobs.miner.Players."+player.getName()+".";
		String keyFarmer = "Jobs.farmer.Players."+player.getName()+".";
		
		
		if (args.length == 0) {
			Inventory inv = Bukkit.createInventory(null, 54, "§2Jobs");
			
			String skullPlayerName = player.getName();
			ItemStack playerSkull = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
			SkullMeta skullMeta = (SkullMeta)playerSkull.getItemMeta();
			skullMeta.setOwner(skullPlayerName);
			playerSkull.setItemMeta(skullMeta);
			inv.setItem(4, playerSkull);
			
			int Jobsxp = 5;
			int getJobsLvlM = 5;
			int needxp = 5;
			
			// getInt returns 0 for a missing key, so a player with no entry shows level, xp and
			// need as 0; the initial 5s are always overwritten.
			needxp = jobsFile.getInt(keyMiner+"need");
			
			Jobsxp = jobsFile.getInt(keyMiner+"xp");
			
			getJobsLvlM = jobsFile.getInt(keyMiner+"level");
			
			int JobsxpF = 5;
			int getJobsLvlF = 5;
			int needxpF = 5;
			
			JobsxpF = jobsFile.getInt(keyFarmer+"xp");
			
			needxpF = jobsFile.getInt(keyFarmer+"need");
			
			getJobsLvlF = jobsFile.getInt(keyFarmer+"level");
			
			// This one flag decides whether both reward items go into slots 29 and 33.
			boolean jobsReawardSettings = Main.getInstance().getConfig().getBoolean("rewards");
			
			if(minerEnable) {
			   	String levelReplaced;
			   	String needReplaced;
				String xpReplaced;
			   	String jobsStatusLevel = index.langColorExchanger("jobsStatusLevel", player);
				levelReplaced = ""+getJobsLvlM+"";
				// The level template gets %level% filled in. The xp template gets %xp% and then
				// %needxp% replaced in the same string, so both placeholders belong to the
				// jobsStatusXp line.
				String ReplaceJobsStatusLevel = jobsStatusLevel.replace("%level%", levelReplaced);
				
				String jobsStatusXp = index.langColorExchanger("jobsStatusXp", player);
				xpReplaced =  ""+Jobsxp+"";
				String ReplaceJobsStatusXp  = jobsStatusXp.replace("%xp%", xpReplaced);
				
				needReplaced = ""+needxp+"";
				String ReplaceJobsStatusNeed = ReplaceJobsStatusXp.replace("%needxp%", needReplaced);
				
				// Lore order is the level line, then the xp/need line, then the bonus lines for
				// the miner level. The ArrayList copy is needed because Arrays.asList gives a
				// fixed-size list that cannot take addAll.
				List<String> GetConfigList = Arrays.asList(ReplaceJobsStatusLevel,ReplaceJobsStatusNeed);
				List<String> BonusList = index.MinerAbilitiesBonusCalculator(getJobsLvlM);
				List<String> newList = new ArrayList<String>();
				newList.addAll(GetConfigList);
				newList.addAll(BonusList);
				
				ItemStack pick = new ItemStack(Material.DIAMOND_PICKAXE, 1);
				ItemMeta pickM = pick.getItemMeta();
				pickM.setDisplayName(index.langColorExchanger("jobsNameMiner", player));
				pickM.setLore(newList);
				pick.setItemMeta(pickM);
				inv.setItem(20, pick);
				
				// The reward item is built in every case but only placed when rewards are enabled.
				ItemStack emerald = new ItemStack(Material.EMERALD, 1);
				ItemMeta emeraldM = emerald.getItemMeta();
				emeraldM.setDisplayName(index.langColorExchanger("jobsRewardsName", player));
				emeraldM.setLore(Arrays.asList(index.langColorExchanger("jobsRewardsDesc", player)));
				emerald.setItemMeta(emeraldM);
				
				if(jobsReawardSettings) {
					inv.setItem(29, emerald);
				}
			}
			
			if(farmerEnable) {
				
				String levelReplaced;
			   	String needReplaced;
				String xpReplaced;
			   	String jobsStatusLevel = index.langColorExchanger("jobsStatusLevel", player);
				levelReplaced = ""+getJobsLvlF+"";
				String ReplaceJobsStatusLevel = jobsStatusLevel.replace("%level%", levelReplaced);
				
				String jobsStatusXp = index.langColorExchanger("jobsStatusXp", player);
				xpReplaced =  ""+JobsxpF+"";
				String ReplaceJobsStatusXp = jobsStatusXp.replace("%xp%", xpReplaced);
				
				needReplaced = ""+needxpF+"";
				String ReplaceJobsStatusNeed = ReplaceJobsStatusXp.replace("%needxp%", needReplaced);
				
				ItemStack hoe = new ItemStack(Material.DIAMOND_HOE, 1);
				ItemMeta hoeM = hoe.getItemMeta();
				hoeM.setDisplayName(index.langColorExchanger("jobsNameFarmer", player));
				
				// Bonus percent is level times 0.1; level 15 gives 1.5.
				double dropChance = getJobsLvlF/10.0;
				// The money amount comes from config and is shown next to the chance.
				int moneyGiving = index.getConfig().getInt("moneyGiving");
				
				// Bonus lines are written here, not read from the language file; e.g. level 15
				// with moneyGiving 10 reads "Drop $10: 1.5%".
				List<String> BonusList = Arrays.asList("§a§lBonus:","§7§lDrop $§6§l"+moneyGiving+"§7§l: §e§l"+dropChance+"§6§l%");
				List<String> GetConfigList = Arrays.asList(ReplaceJobsStatusLevel,ReplaceJobsStatusNeed);
				List<String> newList = new ArrayList<String>();
				newList.addAll(GetConfigList);
				newList.addAll(BonusList);
				hoeM.setLore(newList);
				hoe.setItemMeta(hoeM);
				inv.setItem(24, hoe);
				
				ItemStack diamonddd = new ItemStack(Material.DIAMOND, 1);
				ItemMeta diamondddM = diamonddd.getItemMeta();
				diamondddM.setDisplayName(index.langColorExchanger("jobsRewardsName", player));
				diamondddM.setLore(Arrays.asList(index.langColorExchanger("jobsRewardsDesc", player)));
				diamonddd.setItemMeta(diamondddM);
				
				if(jobsReawardSettings) {
					inv.setItem(33, diamonddd);
				}
			}
			
			ItemStack books = new ItemStack(Material.BOOK,1);
			ItemMeta booksM = books.getItemMeta();
			booksM.setDisplayName(index.langColorExchanger("jobsSettingsName", player));
			booksM.setLore(Arrays.asList(index.langColorExchanger("jobsSettingsDesc", player)));
			books.setItemMeta(booksM);
			// Slot 49 is the centre of the bottom row (6 rows of 9, row 6 column 5).
			inv.setItem(49, books);
			
			ItemStack glass;
			ItemMeta m;
			
			// Damage value 7 selects the gray pane; the single-space name keeps the hover label
			// blank.
			glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
			m = glass.getItemMeta();
			m.setDisplayName(" ");
			glass.setItemMeta(m);

			// The fill runs after every item is placed, so only slots still empty get glass;
			// moving it earlier would block those slots.
			for (int aa = 0; aa < 54; aa++)
			{
				if (inv.getItem(aa) == null)
				{
					inv.setItem(aa, glass);
				}
			}
			
			if (sender instanceof Player) {
				    
					player.openInventory(inv);
					sender.sendMessage(prefix+ index.langColorExchanger("openInv", player));
	        }
		} // fin de la commande /jobs
		
		
		int stoneXp = index.getConfig().getInt("stoneXp");
		int coalXp = index.getConfig().getInt("coalXp");
		int redstoneXp = index.getConfig().getInt("redstoneXp");
		int lapisXp = index.getConfig().getInt("lapisXp");
		int ironXp = index.getConfig().getInt("ironXp");
		int goldXp = index.getConfig().getInt("goldXp");
		int diamondXp = index.getConfig().getInt("diamondXp");
		int emeraldXp = index.getConfig().getInt("emeraldXp");
		
		String stoneXpString = ""+stoneXp+"";
		String coalXpString = ""+coalXp+"";
		String redstoneXpString = ""+redstoneXp+"";
		String lapisXpString = ""+lapisXp+"";
		String ironXpString = ""+ironXp+"";
		String goldXpString = ""+goldXp+"";
		String diamondXpString = ""+diamondXp+"";
		String emeraldXpString = ""+emeraldXp+"";
		
		
		// The farmer inventory is created fresh on each call, titled with the language farmer
		// name.
		Inventory invFarm = Bukkit.createInventory(null, 27, index.langColorExchanger("jobsNameFarmer", player));
		
		if(args.length > 0) {
			// Subcommand words are compared case-insensitively against language lines, so they
			// change with the language file; only "reload" is fixed.
			if(args[0].equalsIgnoreCase(index.langColorExchanger("minerJobsNameForCommands", player))) {
				if(minerEnable) {
					sender.sendMessage(prefix+ index.langColorExchanger("openInv", player));
					// This opens the shared static inventory from InventoryManager, so
					// InventoryManager.init must have run before this subcommand is used.
					player.openInventory(InventoryManager.helperMiner);
				}else {
					String jobs = index.langColorExchanger("minerJobsNameForCommands", player);
					String ErrorMessage = index.langColorExchanger("jobsDisabled", player);
					// %jobs% in the disabled message is replaced by the job's command name.
					String NewErrorMessage = ErrorMessage.replace("%jobs%", jobs);
					sender.sendMessage(prefix + NewErrorMessage);
				}
			}else if(args[0].equalsIgnoreCase(index.langColorExchanger("farmerJobsNameForCommands", player))) {
				if(farmerEnable) {
					sender.sendMessage(prefix+index.langColorExchanger("openInv", player));
					player.openInventory(invFarm);
				}else {
					String jobs = index.langColorExchanger("farmerJobsNameForCommands", player);
					String ErrorMessage = index.langColorExchanger("jobsDisabled", player);
					String NewErrorMessage = ErrorMessage.replace("%jobs%", jobs);
					sender.sendMessage(prefix + NewErrorMessage);
				}
			}else if(args[0].equalsIgnoreCase("reload")){
				index.reloadConfig();
				// saveDefaultConfig writes the bundled config.yml only when no file exists, so a
				// reload never overwrites server edits.
				index.saveDefaultConfig();
				try {
					index.reloadLang();
				} catch (UnsupportedEncodingException e) {
					// On a language encoding error it reports and returns early, skipping the
					// success message; these two messages carry no prefix.
					sender.sendMessage(index.langColorExchanger("langFileError", player));
					return true;
				}
				sender.sendMessage(index.langColorExchanger("successfullyReload", player));
			}else {
				// An unknown subcommand returns false, so Bukkit shows the command usage text.
				return false;
			}
		}
		return true;
	}
	public static void Agrs(String[] args) {
		 

	}
}
