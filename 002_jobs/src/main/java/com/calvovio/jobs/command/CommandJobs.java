/*
 * Handles the jobs command for players only, reading plugin settings and per-player progress from
 * data/jobs.yml on each call. With no arguments it builds a 54-slot menu showing the player's
 * head, each enabled job's level, XP and bonuses, a rewards item per job and a settings book, then
 * pads the rest with glass. With an argument it opens a job view, reports a disabled job, or
 * reloads config and language files. Job subcommand names come from the language file, while
 * "reload" is a literal word.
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

/**
 * Command executor whose onCommand reads everything through the Main reference.
 */
public class CommandJobs implements CommandExecutor 
{
	/**
	 * Source of config, data folder and translated strings; only the Main constructor sets it.
	 */
	private Main index;
	private ColorChanger colorChanger;
	/**
	 * Each constructor sets just one of the two fields.
	 */
	public CommandJobs(Main main)
	{
		this.index = main;
	}
	public CommandJobs(ColorChanger colorChanger) 
	{
		this.colorChanger = colorChanger;
	}

	/**
	 * Returns false for non-player senders and unknown subcommands, which lets Bukkit show the
	 * command's usage text; every other path returns true.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String msg,
			String[] args) 
	{
		String GetPrefix = index.getConfig().getString("prefix");
		// Turns '&' color codes from the config into the section sign that Minecraft chat
		// formatting uses.
		String prefix = GetPrefix.replace("&", "§");
		boolean minerEnable = this.index.getConfig().getBoolean("miner_enable");
		boolean farmerEnable = this.index.getConfig().getBoolean("farmer_enable");
		
		File jfile;
	    YamlConfiguration jobsFile;
		
		jfile = new File(index.getDataFolder(), "data/jobs.yml");
		// Reloaded from disk on every call, so edits to jobs.yml show up without a restart.
		jobsFile = YamlConfiguration.loadConfiguration(jfile);
		
		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender; 
		// Progress is stored under Jobs.<job>.Players.<name>., with the fields need, xp and level
		// appended.
		String keyMiner = "Jobs." + "miner" +".Players." +player.getName()+ ".";
		String keyFarmer = "Jobs." + "farmer" +".Players." +player.getName()+ ".";

		if (args.length == 0) {
			Inventory inv = Bukkit.createInventory(null, 54, "§2Jobs");
			//STARTS TO INSERT HEAD
			String skullPlayerName = player.getName();
            
            ItemStack playerSkull;
            SkullMeta skullMeta;
            // Player-head stack; its owner is set below so it renders the sender's skin.
            playerSkull = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
            skullMeta = (SkullMeta)playerSkull.getItemMeta();
            skullMeta.setOwner(skullPlayerName);
            playerSkull.setItemMeta(skullMeta);
                      
            // Slot 4 is the middle of the top row in the 6×9 grid.
            inv.setItem(4, playerSkull);
          //FINISH SKULL INSERT
            
          //START TO ADD MINER CRAZY JOBS PREVIEW
            int Jobsxp = 5;
	        int getJobsLvlM = 5;
	        int needxp = 5;

	        // The starting value of 5 is overwritten here, and a path missing from jobs.yml reads
	        // as 0.
	        needxp = jobsFile.getInt(keyMiner + "need");
	        Jobsxp = jobsFile.getInt(keyMiner + "xp");
	        getJobsLvlM = jobsFile.getInt(keyMiner + "level");
	        int JobsxpF = 5;
	        int getJobsLvlF = 5;
	        int needxpF = 5;

	        JobsxpF = jobsFile.getInt(keyFarmer + "xp");
	        needxpF = jobsFile.getInt(keyFarmer + "need");
	        getJobsLvlF = jobsFile.getInt(keyFarmer + "level");
            if (minerEnable == true) 
            {
            	String jobsStatusLevel = index.langColorExchanger("jobsStatusLevel", player);
            	String levelReplaced = ""+getJobsLvlM+"";
    			String ReplaceJobsStatusLevel = jobsStatusLevel.replace("%level%", levelReplaced);
    			String jobsStatusXp = index.langColorExchanger("jobsStatusXp", player);
    			String xpReplaced = ""+Jobsxp+"";
    			String ReplaceJobsStatusXp = jobsStatusXp.replace("%xp%", xpReplaced);
    			String needReplaced = ""+needxp+"";
    			// Applied to the already xp-substituted text, so one lore line carries both
    			// numbers, e.g. xp 40 and need 100 fill %xp% with 40 and %needxp% with 100.
    			String ReplaceJobsStatusNeed = ReplaceJobsStatusXp.replace("%needxp%", needReplaced);
            	
            	List<String> GetConfigList = Arrays.asList(ReplaceJobsStatusLevel, ReplaceJobsStatusNeed);
            	// Level-dependent bonus lines are appended after the two status lines to form the
            	// pickaxe lore.
            	List<String> BonusList = index.MinerAbilitiesBonusCalculator(getJobsLvlM);
            	
            
            	//Create a new ArrayList which contains the elements of both lists
            	List<String> newList = new ArrayList<String>();
            	newList.addAll(GetConfigList);
            	newList.addAll(BonusList);
            	
            	ItemStack pick = new ItemStack(Material.DIAMOND_PICKAXE,1);
            	ItemMeta pickM = pick.getItemMeta();
            	pickM.setDisplayName(index.langColorExchanger("jobsNameMiner", player));
            	
            	
            	pickM.setLore(newList);
     
            	
            	pick.setItemMeta(pickM);
            	
            	// Slot 20 is row 3, column 3; the rewards emerald goes directly below it at slot
            	// 29.
            	inv.setItem(20, pick);
            	
            	
            	
            //When minerJobs Enabled - true
            	ItemStack emerald = new ItemStack(Material.EMERALD,1);
            	ItemMeta emeraldM = emerald.getItemMeta();
            	emeraldM.setDisplayName(index.langColorExchanger("jobsRewardsName", player));
            	emeraldM.setLore(Arrays.asList(index.langColorExchanger("jobsRewardsDesc", player)));
            	emerald.setItemMeta(emeraldM);
            	inv.setItem(29,emerald);
            	
            	
            }
            if (farmerEnable == true)
            {
            	
            	String jobsStatusLevel = index.langColorExchanger("jobsStatusLevel", player);
            	String levelReplaced = ""+getJobsLvlF+"";
    			String ReplaceJobsStatusLevel = jobsStatusLevel.replace("%level%", levelReplaced);
    			String jobsStatusXp = index.langColorExchanger("jobsStatusXp", player);
    			String xpReplaced = ""+JobsxpF+"";
    			String ReplaceJobsStatusXp = jobsStatusXp.replace("%xp%", xpReplaced);
    			String needReplaced = ""+needxpF+"";
    			String ReplaceJobsStatusNeed = ReplaceJobsStatusXp.replace("%needxp%", needReplaced);
    			
    			ItemStack hoe = new ItemStack(Material.DIAMOND_HOE,1);
            	ItemMeta hoeM = hoe.getItemMeta();
            	
            	hoeM.setDisplayName(index.langColorExchanger("jobsNameFarmer", player));
            	
            	   
            	// Drop chance grows by 0.1 percent per level: level 25 gives 2.5, shown beside the
            	// configured money amount.
            	double dropChance = getJobsLvlF/10.0;
            	
            	int moneyGiving = this.index.getConfig().getInt("moneyGiving");

            	
            	List<String> BonusList = Arrays.asList(
            			"§a§lBonus:",
            			"§7§lDrop $§6§l" + moneyGiving +"§7§l: §e§l" + dropChance +"§6§l%");	
            	List<String> GetConfigList = Arrays.asList(ReplaceJobsStatusLevel, ReplaceJobsStatusNeed);
            	
            	List<String> newList = new ArrayList<String>();
            	newList.addAll(GetConfigList);
            	newList.addAll(BonusList);
            	
            	
            	hoeM.setLore(newList);
            	
            	hoe.setItemMeta(hoeM);
            	
            	// Slot 24 mirrors the pickaxe on the right side, with the rewards diamond below at
            	// slot 33.
            	inv.setItem(24,hoe);
            	
            	//When farmer Jobs Enabled - true
                	
                
            	
            	ItemStack diamonddd = new ItemStack(Material.DIAMOND,1);
            	ItemMeta diamondddM = diamonddd.getItemMeta();
            	
            	diamondddM.setDisplayName(index.langColorExchanger("jobsRewardsName", player));
            	diamondddM.setLore(Arrays.asList(index.langColorExchanger("jobsRewardsDesc", player)));
            	diamonddd.setItemMeta(diamondddM);
            	inv.setItem(33,diamonddd);
            	
            }
            
            
            
            ItemStack books = new ItemStack(Material.BOOK,1);
        	ItemMeta booksM = books.getItemMeta();
        	booksM.setDisplayName(index.langColorExchanger("jobsSettingsName", player));
        	booksM.setLore(Arrays.asList(index.langColorExchanger("jobsSettingsDesc", player)));
        	books.setItemMeta(booksM);
        	// Slot 49 is the centre of the bottom row.
        	inv.setItem(49,books);
            
           //Fill the empty slots with glass panes
            
            int aa = 0;
			ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE,
					1, (short) 7);

			ItemMeta glassM = glass.getItemMeta();
			glassM.setDisplayName(" ");
			glass.setItemMeta(glassM);

			// Walks all 54 slots and fills only empty ones, so the items placed above keep their
			// positions.
			while (aa < 54) {
				if (inv.getItem(aa) == null)
					inv.setItem(aa, glass);
				aa++;

			}
			if (sender instanceof Player)
			{
				
				player.openInventory(inv);
				sender.sendMessage(prefix + index.langColorExchanger("openInv", player));
			}

		}
		
		// These reads run on every call, including after the menu branch, because that branch does
		// not return early.
		int stoneXp = this.index.getConfig().getInt("stoneXp");
		int coalXp = this.index.getConfig().getInt("coalXp");
		int redstoneXp = this.index.getConfig().getInt("redstoneXp");
		int lapisXp = this.index.getConfig().getInt("lapisXp");
		int ironXp = this.index.getConfig().getInt("ironXp");
		int goldXp = this.index.getConfig().getInt("goldXp");
		int diamondXp = this.index.getConfig().getInt("diamondXp");
		int emeraldXp = this.index.getConfig().getInt("emeraldXp");
		
		String stoneXpString = ""+stoneXp+"";
		String coalXpString = ""+coalXp+"";
		String redstoneXpString = ""+redstoneXp+"";
		String lapisXpString = ""+lapisXp+"";
		String ironXpString = ""+ironXp+"";
		String goldXpString = ""+goldXp+"";
		String diamondXpString = ""+diamondXp+"";
		String emeraldXpString = ""+emeraldXp+"";
		
		// Three-row farmer view, built fresh on each call and titled with the farmer job name.
		Inventory invFarm = Bukkit.createInventory(null, 27, 
				index.langColorExchanger("jobsNameFarmer", player));
		
    
		
		if (args.length > 0) 
		{
			// Compared case-insensitively against the translated job name, so the typed word
			// follows the language file.
			if (args[0].equalsIgnoreCase(index.langColorExchanger("minerJobsNameForCommands", player))) //if sender sends /jobs miner
			{
				if (minerEnable == true)
				{
					sender.sendMessage(prefix + index.langColorExchanger("openInv", player));
					// Opens the static helperMiner inventory held by InventoryManager instead of
					// one built in this method.
					player.openInventory(InventoryManager.helperMiner);
				}
				else
				{
					String jobs = index.langColorExchanger("minerJobsNameForCommands", player);
	    			String ErrorMessage = index.langColorExchanger("jobsDisabled", player);
	    			// The disabled-job message gets the translated job name substituted for
	    			// %jobs%.
	    			String NewErrorMessage = ErrorMessage.replace("%jobs%", jobs);
	    			
	    			sender.sendMessage(prefix + NewErrorMessage);
				}
			} 
			else if (args[0].equalsIgnoreCase(index.langColorExchanger("farmerJobsNameForCommands", player))) 
			{
				if (farmerEnable == true) 
				{
					sender.sendMessage(prefix + index.langColorExchanger("openInv", player));
					player.openInventory(invFarm);
				}
				else
				{
					String jobs = index.langColorExchanger("farmerJobsNameForCommands", player);
	    			String ErrorMessage = index.langColorExchanger("jobsDisabled", player);
	    			String NewErrorMessage = ErrorMessage.replace("%jobs%", jobs);
	    			sender.sendMessage(prefix + NewErrorMessage);
				}
			} 
			else if (args[0].equalsIgnoreCase("reload")) 
			{
				// reloadConfig rereads config.yml from disk, and saveDefaultConfig then writes the
				// bundled default only if the file is missing.
				index.reloadConfig();
				index.saveDefaultConfig();
				
				try {
					index.reloadLang();
				} catch (UnsupportedEncodingException e) {
					// A language file that cannot be decoded ends the reload with an error message
					// instead of the success message; neither message carries the prefix.
					sender.sendMessage(index.langColorExchanger("langFileError", player));
					return true;
				}
				
				
				sender.sendMessage(index.langColorExchanger("successfullyReload", player));
			}
			else
			{
				// An unrecognised first argument falls back to the usage text.
				return false;
			}
		}
		return true;
	} 

	
	public static void Agrs(String[] args)
	{
	}
}
