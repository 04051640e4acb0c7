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
 * Handles /jobs. With no arguments it opens the status menu. With a job name it opens that job's
 * menu, and "reload" reloads config.yml and lang.yml. Texts come from the lang file through
 * langColorExchanger, and enabled jobs come from config.yml.
 */
public class CommandJobs implements CommandExecutor {

	private Main index;
	private ColorChanger colorChanger;

	public CommandJobs(Main main) {
		index = main; // Object that references and saves config.yml
	}

	public CommandJobs(ColorChanger colorChanger) {
		this.colorChanger = colorChanger;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		
		//Retrieving the prefix and replacing the "&" by "§"
		String GetPrefix = index.getConfig().getString("prefix");
		// Only the prefix gets the & to § colour conversion. Other texts go through
		// langColorExchanger.
		String prefix = GetPrefix.replace("&", "§");
		
		boolean minerEnable = index.getConfig().getBoolean("miner_enable");
		boolean farmerEnable = index.getConfig().getBoolean("farmer_enable");
		
		//Retrieving the jobs data file of the plugin
		File jfile = new File(index.getDataFolder(),"data/jobs.yml");
		// The jobs file is loaded from disk on every command, so edits to data/jobs.yml show
		// without a reload. A missing file loads as an empty configuration.
		YamlConfiguration jobsFile = YamlConfiguration.loadConfiguration(jfile);

		if (!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player) sender; // The sender is treated as a player
		// Paths resolve to Jobs.miner.Players.<name>.xp, .need and .level. They are keyed by
		// player name, so a renamed player reads a fresh, empty entry.
		String keyMiner = "Jobs" + ".miner." + "Players" + "." + player.getName() + ".";
		String keyFarmer = "Jobs" + ".farmer." + "Players" + "." + player.getName() + ".";
		
		//   /jobs
		//Opens the menu of the player's trades and their status.
		
		if (args.length== 0) {

			//Create a inventory
			Inventory inv = Bukkit.createInventory(null, 54, "§2Jobs");

			//Create the skull of the player in line with the jobs status
			String skullPlayerName = player.getName();             
			// Data value 3 selects the player-head variant of SKULL_ITEM, which is needed for
			// setOwner to show a face.
			ItemStack playerSkull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);  //Setting up the head
			SkullMeta skullMeta = (SkullMeta) playerSkull.getItemMeta();  //Get the meta of the head
			skullMeta.setOwner(skullPlayerName);     //Apply the player's nickname in-game to the skull
			playerSkull.setItemMeta(skullMeta);      //Set that
			// Slot 4 is the top row, centre column, of the 9-wide grid.
			inv.setItem(4, playerSkull);
			
			//Players Miner's stats

			int Jobsxp = 5;
			int getJobsLvlM = 5;
			int needxp =  5;
			// getInt returns 0 for a missing path, so the starting value 5 is always overwritten.
			// A player with no entry is shown level 0, 0 xp, 0 needed.
			needxp = jobsFile.getInt(keyMiner + "need");
			Jobsxp = jobsFile.getInt(keyMiner + "xp"); // Retrieve the player's XP
			getJobsLvlM = jobsFile.getInt(keyMiner + "level"); // Retrieve the player's level
			
			//Players Farmer's stats
			
			int JobsxpF = 5;
			int getJobsLvlF = 5;
			int needxpF = 5;
			
			JobsxpF = jobsFile.getInt(keyFarmer + "xp"); // Retrieve the player's XP
			needxpF = jobsFile.getInt(keyFarmer + "need");
			getJobsLvlF = jobsFile.getInt(keyFarmer + "level"); // Retrieve the player's level
			
			boolean jobsReawardSettings = Main.getInstance().getConfig().getBoolean("rewards");
			
			//If minerEnable is true on the config, this code is used
			
			if (minerEnable) {
			
			////Creating a list
				
			//Status level	
			
			// This allows to have translated elements in this list
			String jobsStatusLevel = index.langColorExchanger("jobsStatusLevel", player);
			String levelReplaced = "" + getJobsLvlM + "";
			String ReplaceJobsStatusLevel = jobsStatusLevel.replace("%level%", levelReplaced); // Il va remplacer %level% par son level
			
			//Status XP
			
			String jobsStatusXp = index.langColorExchanger("jobsStatusXp", player);
			String xpReplaced = "" + Jobsxp + "";
			String ReplaceJobsStatusXp = jobsStatusXp.replace("%xp%", xpReplaced); // Il va remplacer %xp% par son xp
			
			//Status NEED XP
			
			String needReplaced = "" + needxp + "";
			// %needxp% is replaced in the already filled XP line, not the level line. The
			// jobsStatusXp template must therefore carry both %xp% and %needxp%.
			String ReplaceJobsStatusNeed = ReplaceJobsStatusXp.replace("%needxp%", needReplaced); // Il va remplacer %needxp% par l'xp requise
			
			//Activation of the previous list
			
			List<String> GetConfigList = Arrays.asList(ReplaceJobsStatusLevel, ReplaceJobsStatusNeed);
			
			//Get the bonuses that the player will have
			List<String> BonusList = index.MinerAbilitiesBonusCalculator(getJobsLvlM);
			List<String> newList = new ArrayList<>();
			newList.addAll(GetConfigList);
			newList.addAll(BonusList);
			
	

			
			//CREATING AN OBJECT
			
			ItemStack pick = new ItemStack(Material.DIAMOND_PICKAXE, 1);// Pick
			ItemMeta pickM = pick.getItemMeta();
			pickM.setDisplayName(index.langColorExchanger("jobsNameMiner", player));//Setting the name of the object
			pickM.setLore(newList);//ENG: Activation of the previous list, which is displayed in the description of the object ----- FR: Activation de la liste qui a été dans la description de l'objet
			pick.setItemMeta(pickM); // Set all that
			// Miner items sit in column 3 (slots 20 and 29). Farmer items sit in column 7 (24 and
			// 33).
			inv.setItem(20, pick); 
			
			ItemStack emerald = new ItemStack(Material.EMERALD, 1);//Rewards
			ItemMeta emeraldM = emerald.getItemMeta();
			emeraldM.setDisplayName(index.langColorExchanger("jobsRewardsName", player));
			emeraldM.setLore(Arrays.asList(index.langColorExchanger("jobsRewardsDesc", player)));
			emerald.setItemMeta(emeraldM);
			if(jobsReawardSettings) {
				inv.setItem(29, emerald);
			}
			
			}
			if(farmerEnable) {
			
	////Creating a list
				
			//Status level	
			
			String jobsStatusLevel = index.langColorExchanger("jobsStatusLevel", player);
			String levelReplaced = "" + getJobsLvlF + "";
			String ReplaceJobsStatusLevel = jobsStatusLevel.replace("%level%", levelReplaced); // Il va remplacer %level% par son level
			
			//Status XP
			
			String jobsStatusXp = index.langColorExchanger("jobsStatusXp", player);
			String xpReplaced = "" + JobsxpF + "";
			String ReplaceJobsStatusXp = jobsStatusXp.replace("%xp%", xpReplaced); // Il va remplacer %xp% par son xp
			
			//Status NEED XP
			
			String needReplaced = "" + needxpF + "";
			// Same chaining as the miner item: the XP template holds both the %xp% and %needxp%
			// placeholders.
			String ReplaceJobsStatusNeed = ReplaceJobsStatusXp.replace("%needxp%", needReplaced); // Il va remplacer %needxp% par l'xp requise
					
			//CREATING AN OBJECT
			
			ItemStack hoe = new ItemStack(Material.DIAMOND_HOE, 1); //Hoe
			ItemMeta hoeM = hoe.getItemMeta();
			hoeM.setDisplayName(index.langColorExchanger("jobsNameFarmer", player));
			//Get the bonuses that the player will have
			
	        // level * 0.1 is the drop chance shown in the lore
	        double dropChance = getJobsLvlF/10.0;
	        
	        //Retrieves the amount of money given by a drop
	        int moneyGiving = index.getConfig().getInt("moneyGiving");
	        
	        //Create a new temporary list to have several items in the player's description
	        List<String> BonusList = Arrays.asList("§a§lBonus:",
	                "§7§lDrop $" + "§6§l" + moneyGiving + "§7§l: " + "§e§l" + dropChance + "§6§l" + "%");
	        
			//Activation of the previous list
			List<String> GetConfigList = Arrays.asList(ReplaceJobsStatusLevel, ReplaceJobsStatusNeed);
			
			List<String> newList = new ArrayList<>();
			newList.addAll(GetConfigList);
			newList.addAll(BonusList);
			
			hoeM.setLore(newList);
			hoe.setItemMeta(hoeM);
			inv.setItem(24, hoe);
			
			//Rewards
			ItemStack diamonddd = new ItemStack(Material.DIAMOND, 1);
			ItemMeta diamondddM = diamonddd.getItemMeta();
			diamondddM.setDisplayName(index.langColorExchanger("jobsRewardsName", player));
			diamondddM.setLore(Arrays.asList(index.langColorExchanger("jobsRewardsDesc", player)));
			diamonddd.setItemMeta(diamondddM);
			if(jobsReawardSettings) {
				inv.setItem(33, diamonddd);
			}
			
			}
			
			// Settings book
			ItemStack books = new ItemStack(Material.BOOK, 1);
			ItemMeta booksM = books.getItemMeta();
			booksM.setDisplayName(index.langColorExchanger("jobsSettingsName", player));
			booksM.setLore(Arrays.asList(index.langColorExchanger("jobsSettingsDesc", player)));
			books.setItemMeta(booksM);
			// Slot 49 is the bottom row, centre column, of the 54-slot menu.
			inv.setItem(49, books);
			
			
			int aa = 0;
			// Data value 7 is the gray pane. The blank-space name hides the item name on hover.
			ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
			ItemMeta glassM = glass.getItemMeta();
			glassM.setDisplayName(" ");
			glass.setItemMeta(glassM);
			// This runs after every item is placed, so only slots still empty get the filler pane.
			// The bound 54 matches the inventory size created above.
			for(aa=0;aa<54;aa++) {
				if(inv.getItem(aa) == null)
					inv.setItem(aa, glass);
			}
			//Open the inventory
			if (sender instanceof Player) {
				player.openInventory(inv);
				sender.sendMessage(prefix+index.langColorExchanger("openInv", player));
			}

		}


		
		//Retrieving the config xp by miner ore
		int stoneXp = index.getConfig().getInt("stoneXp");
		int coalXp = index.getConfig().getInt("coalXp");
		int redstoneXp = index.getConfig().getInt("redstoneXp");
		int lapisXp = index.getConfig().getInt("lapisXp");
		int ironXp = index.getConfig().getInt("ironXp");
		int goldXp = index.getConfig().getInt("goldXp");
		int diamondXp = index.getConfig().getInt("diamondXp");
		int emeraldXp = index.getConfig().getInt("emeraldXp");
		
		
		//I prepare the future replacement
		String stoneXpString = ""+stoneXp+"";
		String coalXpString = ""+coalXp+"";
		String redstoneXpString = ""+redstoneXp+"";
		String lapisXpString = ""+lapisXp+"";
		String ironXpString = ""+ironXp+"";
		String goldXpString = ""+goldXp+"";
		String diamondXpString = ""+diamondXp+"";
		String emeraldXpString = ""+emeraldXp+"";
		
		//ICON MINE
		Inventory invFarm = Bukkit.createInventory(null, 27, index.langColorExchanger("jobsNameFarmer", player));
		Inventory invMineur = Bukkit.createInventory(null, 27, index.langColorExchanger("jobsNameMiner", player));
		
		
		//First block in line 2
		ItemStack pick = new ItemStack(Material.DIAMOND_PICKAXE, 1);// Pick
		ItemMeta pickM = pick.getItemMeta();
		pickM.setDisplayName("§b§lMiner ces blocks");
		pickM.setLore(Arrays.asList("§7Chacun de ces blocks vous rapporte",
				"§7de l'exp quand vous les cassés!"));
		pick.setItemMeta(pickM);
		invMineur.setItem(9, pick);
		
		ItemStack four = new ItemStack(Material.FURNACE, 1);// Four
		ItemMeta fourM = four.getItemMeta();
		fourM.setDisplayName("§e§lCuisson de ces blocks");
		fourM.setLore(Arrays.asList("§7Chacun de ces blocks vous rapportes",
				"§7de l'exp quand vous les faites cuires!"));
		four.setItemMeta(fourM);
		invMineur.setItem(18, four);
		
		//Stats block in line 1
		ItemStack sign = new ItemStack(Material.SIGN, 1);   //Sign
		ItemMeta signM = sign.getItemMeta();
		signM.setDisplayName(index.langColorExchanger("howToXp", player));
		sign.setItemMeta(signM);
		invMineur.setItem(4, sign);
		
		// The iron and gold items in row three use the translatable howManyXpWin template with
		// %xptowin%. The row-two items use fixed French text.
		String HowMXp = ironXpString;
		String PreviouslyWinningXp = index.langColorExchanger("howManyXpWin", player);
		String howManyXpWin = PreviouslyWinningXp.replace("%xptowin%", HowMXp);
		
		
		//Block Ore
		
		ItemStack iron2 = new ItemStack(Material.IRON_ORE, 1); // IRON ORE
		ItemMeta ironM2 = iron2.getItemMeta();
		ironM2.setDisplayName("§7§lMinerais de fer");
		ironM2.setLore(Arrays.asList(howManyXpWin));
		iron2.setItemMeta(ironM2);
		invMineur.setItem(20, iron2);
		
		
		ItemStack gold2 = new ItemStack(Material.GOLD_ORE, 1); //gold
		ItemMeta goldM2 = gold2.getItemMeta();
		goldM2.setDisplayName("§e§lMinerais d'or");
		
		// PreviouslyWinningXp keeps the raw template, so each ore gets a fresh replacement, not
		// one built on the previous ore's text.
		HowMXp = goldXpString;
		howManyXpWin = PreviouslyWinningXp.replace("%xptowin%", HowMXp);
		
		goldM2.setLore(Arrays.asList(howManyXpWin));
		gold2.setItemMeta(goldM2);
		invMineur.setItem(21, gold2);
		
		
		ItemStack cobble = new ItemStack(Material.COBBLESTONE, 1);// Cobble
		ItemMeta cobbleM = cobble.getItemMeta();
		cobbleM.setDisplayName("§7§lCobblestone");
		HowMXp = stoneXpString;
		howManyXpWin = PreviouslyWinningXp.replace("%xptowin%", HowMXp);
		cobbleM.setLore(Arrays.asList(howManyXpWin));
		cobble.setItemMeta(cobbleM);
		invMineur.setItem(19, cobble);
		
		ItemStack stone = new ItemStack(Material.STONE, 1);// Pierre
		ItemMeta stoneM = stone.getItemMeta();
		stoneM.setDisplayName("§7§lBlock de stone");
		// Row two, slots 10 to 17, lists the ores in unlock order. Each lore line shows the
		// configured XP and the level it unlocks at.
		stoneM.setLore(Arrays.asList("§7Vous raportes §a§l"+stoneXpString+" §7xp"));
		stone.setItemMeta(stoneM);
		invMineur.setItem(10, stone);
		
		
		ItemStack coal = new ItemStack(Material.COAL_ORE, 1);// CHARBON
		ItemMeta coalM = coal.getItemMeta();
		coalM.setDisplayName("§8§lMinerais de charbon");
		coalM.setLore(Arrays.asList("§7Vous raportes §a§l"+coalXpString+" §7xp","§aDébloqué au niveau §25"));
		coal.setItemMeta(coalM);
		invMineur.setItem(11, coal);
		
		ItemStack redstone = new ItemStack(Material.REDSTONE_ORE, 1);// REDSTONE
		ItemMeta redstoneM = redstone.getItemMeta();
		redstoneM.setDisplayName("§c§lMinerais de redstone");
		redstoneM.setLore(Arrays.asList("§7Vous raportes §a§l"+redstoneXpString+" §7xp","§aDébloqué au niveau §27"));
		redstone.setItemMeta(redstoneM);
		invMineur.setItem(12, redstone);
		
		ItemStack lapis = new ItemStack(Material.LAPIS_ORE, 1);// LAPIS
		ItemMeta lapisM = lapis.getItemMeta();
		lapisM.setDisplayName("§1§lMinerais de lapis");
		lapisM.setLore(Arrays.asList("§7Vous raportes §a§l"+lapisXpString+" §7xp","§aDébloqué au niveau §29"));
		lapis.setItemMeta(lapisM);
		invMineur.setItem(13, lapis);
		
		ItemStack iron = new ItemStack(Material.IRON_ORE, 1); // IRON ORE
		ItemMeta ironM = iron.getItemMeta();
		ironM.setDisplayName("§7§lMinerais de fer");
		ironM.setLore(Arrays.asList("§7Vous raportes §a§l"+ironXpString+" §7xp","§aDébloqué au niveau §212"));
		iron.setItemMeta(ironM);
		invMineur.setItem(14, iron);
		
		ItemStack gold = new ItemStack(Material.GOLD_ORE, 1); //gold
		ItemMeta goldM = gold.getItemMeta();
		goldM.setDisplayName("§e§lMinerais d'or");
		goldM.setLore(Arrays.asList("§7Vous raportes §a§l"+goldXpString+" §7xp","§aDébloqué au niveau §216"));
		gold.setItemMeta(goldM);
		invMineur.setItem(15, gold);
		
		ItemStack diamond = new ItemStack(Material.DIAMOND_ORE, 1); //diamond
		ItemMeta diamondM = diamond.getItemMeta();
		diamondM.setDisplayName("§b§lMinerais de diamands");
		diamondM.setLore(Arrays.asList("§7Vous raportes §a§l"+diamondXpString+" §7xp","§aDébloqué au niveau §219"));
		diamond.setItemMeta(diamondM);
		invMineur.setItem(16, diamond);
		
		ItemStack emerald = new ItemStack(Material.EMERALD_ORE, 1); //Emeraud
		ItemMeta emeraldM = emerald.getItemMeta();
		emeraldM.setDisplayName("§2§lMinerais d'emeraudes");
		emeraldM.setLore(Arrays.asList("§7Vous raportes §a§l"+emeraldXpString+" §7xp","§aDébloqué au niveau §222"));
		emerald.setItemMeta(emeraldM);
		invMineur.setItem(17, emerald);
		
		
		
		
		//   /jobs <job> opens the job menu
		//   /jobs reload reloads the config.yml file and lang.yml in case the content has been edited
		if(args.length>0) {
			// Subcommand names come from the lang file and match case-insensitively. They are
			// tested before "reload", so a translated job name equal to "reload" would take that
			// branch.
			if (args[0].equalsIgnoreCase(index.langColorExchanger("minerJobsNameForCommands", player))) {
				if(minerEnable==true) {
					sender.sendMessage(prefix+index.langColorExchanger("openInv", player));
					// The miner subcommand opens the shared static helperMiner inventory, not
					// invMineur built above.
					player.openInventory(InventoryManager.helperMiner);
				}else {
					String jobs = index.langColorExchanger("minerJobsNameForCommands", player);
					String ErrorMessage = index.langColorExchanger("jobsDisabled", player);
					// %jobs% is filled with the translated command name, so the message names the
					// job the way the player typed it.
					String NewErrorMessage = ErrorMessage.replace("%jobs%", jobs);
					sender.sendMessage(prefix+NewErrorMessage);
				}
			}else if(args[0].equalsIgnoreCase(index.langColorExchanger("farmerJobsNameForCommands", player))) {
				if(farmerEnable) {
					sender.sendMessage(prefix+index.langColorExchanger("openInv", player));
					player.openInventory(invFarm);
				}else {
					String jobs = index.langColorExchanger("farmerJobsNameForCommands", player);
					String ErrorMessage = index.langColorExchanger("jobsDisabled", player);
					String NewErrorMessage = ErrorMessage.replace("%jobs%", jobs);
					sender.sendMessage(prefix+NewErrorMessage);
				}
			}else if (args[0].equalsIgnoreCase("reload")) {
				//Reload the config
				index.reloadConfig();
				// Called after reloadConfig, this writes the bundled config.yml only when the file
				// is absent. Existing edits are kept.
				index.saveDefaultConfig();
				//Try to reload lang.yml
				try {
					index.reloadLang();
				} catch (UnsupportedEncodingException e) {
					sender.sendMessage(index.langColorExchanger("langFileError", player));
					return true;
				}
				sender.sendMessage(index.langColorExchanger("successfullyReload", player));

			}else {
				// An unknown subcommand returns false, so Bukkit sends the command's usage text.
				return false;
			}}
		
		
		return true;
		
	}
	public static void Agrs(String[] args) {}
	

}
