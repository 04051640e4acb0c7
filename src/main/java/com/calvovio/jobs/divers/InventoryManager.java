/*
 * Builds two shared 27-slot menus from config xp values: a miner help menu and a settings menu.
 * init calls createInventoryHelperMiner, which reads eight xp settings and builds ore items whose
 * lore shows the xp and an unlock level. It places them in both menus and then publishes the menus
 * in static fields that CommandJobs opens directly. The xp numbers are captured at build time, so
 * a config reload changes them only if the menus are built again. Both fields stay null until init
 * runs.
 */
package com.calvovio.jobs.divers;

import com.calvovio.jobs.Main;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryManager {
	
	private Main index;
	/**
	 * One instance is shared by every player who opens it.
	 */
	public static Inventory helperMiner;
	public static Inventory settings;
	
	public InventoryManager(Main main) {
		this.index = main;
	}
	
	/**
	 * Only builds the two menus; it must run before CommandJobs opens helperMiner.
	 */
	public static void init() {
		createInventoryHelperMiner();
	}
	
	public static void createInventoryHelperMiner () {
		
	// 27 slots make three rows of nine; the titles are fixed text, not taken from the language
	// file.
	Inventory invMineur = Bukkit.createInventory(null, 27, "§2Jobs §aMineur");
		Inventory invSettings = Bukkit.createInventory(null, 27, "§2Jobs §aSettings");
		
		// Config is read through the plugin's static instance because these methods are static and
		// cannot use index.
		int stoneXp = Main.getInstance().getConfig().getInt("stoneXp");
		int coalXp = Main.getInstance().getConfig().getInt("coalXp");
		int redstoneXp = Main.getInstance().getConfig().getInt("redstoneXp");
		int lapisXp = Main.getInstance().getConfig().getInt("lapisXp");
		int ironXp = Main.getInstance().getConfig().getInt("ironXp");
		int goldXp = Main.getInstance().getConfig().getInt("goldXp");
		int diamondXp = Main.getInstance().getConfig().getInt("diamondXp");
		int emeraldXp = Main.getInstance().getConfig().getInt("emeraldXp");
		
		String stoneXpString = ""+stoneXp+"";
		String coalXpString = ""+coalXp+"";
		String redstoneXpString = ""+redstoneXp+"";
		String lapisXpString = ""+lapisXp+"";
		String ironXpString = ""+ironXp+"";
		String goldXpString = ""+goldXp+"";
		String diamondXpString = ""+diamondXp+"";
		String emeraldXpString = ""+emeraldXp+"";
			
        ItemStack pick = new ItemStack(Material.DIAMOND_PICKAXE, 1);
        ItemMeta pickM = pick.getItemMeta();
        pickM.setDisplayName("§b§lMiné ces blocks");
        pickM.setLore(Arrays.asList("§7Chacun de ces blocks vous rapporte", "§7de l'exp quand vous les cassés!"));
        pick.setItemMeta(pickM);
        // Slot 9 starts row two, which lists blocks that give xp when mined; slot 18 starts row
        // three, for smelting.
        invMineur.setItem(9, pick);
        
        ItemStack four = new ItemStack(Material.FURNACE, 1);
        ItemMeta fourM = four.getItemMeta();
        fourM.setDisplayName("§e§lCuisson de ces blocks");
        fourM.setLore(Arrays.asList("§7Chacun de ces blocks vous rapportes", "§7de l'exp quand vous les faites cuires!"));
        four.setItemMeta(fourM);
        invMineur.setItem(18, four);
        
        ItemStack sign = new ItemStack(Material.SIGN, 1);
        ItemMeta signM = sign.getItemMeta();
        signM.setDisplayName("§6§lComment xp ?");
        sign.setItemMeta(signM);
        invMineur.setItem(4, sign);
       
    
        // These are separate stacks for row three, slots 20 and 21, with only the xp line and no
        // unlock level.
        ItemStack iron2 = new ItemStack(Material.IRON_ORE, 1);
        ItemMeta ironM2 = iron2.getItemMeta();
        ironM2.setDisplayName("§7§lMinerais de fer");
        ironM2.setLore(Arrays.asList("§7Vous raportes §a§l"+ironXpString+" §7xp"));
        iron2.setItemMeta(ironM2);
        invMineur.setItem(20, iron2);
        
        ItemStack gold2 = new ItemStack(Material.GOLD_ORE, 1);
        ItemMeta goldM2 = gold2.getItemMeta();
        goldM2.setDisplayName("§e§lMinerais d'or");
        goldM2.setLore(Arrays.asList("§7Vous raportes §a§l"+goldXpString+" §7xp"));
        gold2.setItemMeta(goldM2);
        invMineur.setItem(21, gold2);
        
        ItemStack cobble = new ItemStack(Material.COBBLESTONE, 1);
        ItemMeta cobbleM = cobble.getItemMeta();
        cobbleM.setDisplayName("§7§lCobblestone");
        cobbleM.setLore(Arrays.asList("§7Vous raportes §a§l"+stoneXpString+" §7xp"));
        cobble.setItemMeta(cobbleM);
        // Cobblestone uses stoneXp, the same value shown for stone.
        invMineur.setItem(19, cobble);
        
        ItemStack stone = new ItemStack(Material.STONE, 1);
        ItemMeta stoneM = stone.getItemMeta();
        stoneM.setDisplayName("§7§lBlock de stone");
        stoneM.setLore(Arrays.asList("§7Vous raportes §a§l"+stoneXpString+" §7xp"));
        stone.setItemMeta(stoneM);
        invMineur.setItem(10, stone);
        // The same item goes into the settings menu one slot further left, so settings runs from
        // slot 9 to 16 while the miner row runs from 10 to 17.
        invSettings.setItem(9, stone);
        
        ItemStack coal = new ItemStack(Material.COAL_ORE, 1);
        ItemMeta coalM = coal.getItemMeta();
        coalM.setDisplayName("§8§lMinerais de charbon");
        // The unlock levels in these lore lines are written into the text, not read from config.
        coalM.setLore(Arrays.asList("§7Vous raportes §a§l"+coalXpString+" §7xp", "§aDébloqué au niveau §25"));
        coal.setItemMeta(coalM);
        invMineur.setItem(11, coal);
        invSettings.setItem(10, coal);
        
        ItemStack redstone = new ItemStack(Material.REDSTONE_ORE, 1);
        ItemMeta redstoneM = redstone.getItemMeta();
        redstoneM.setDisplayName("§c§lMinerais de redstone");
        redstoneM.setLore(Arrays.asList("§7Vous raportes §a§l"+redstoneXpString+" §7xp", "§aDébloqué au niveau §27"));
        redstone.setItemMeta(redstoneM);
        invMineur.setItem(12, redstone);
        invSettings.setItem(11, redstone);
        
        ItemStack lapis = new ItemStack(Material.LAPIS_ORE, 1);
        ItemMeta lapisM = lapis.getItemMeta();
        lapisM.setDisplayName("§1§lMinerais de lapis");
        lapisM.setLore(Arrays.asList("§7Vous raportes §a§l"+lapisXpString+" §7xp", "§aDébloqué au niveau §29"));
        lapis.setItemMeta(lapisM);
        invMineur.setItem(13, lapis);
        invSettings.setItem(12, lapis);
        
        ItemStack iron = new ItemStack(Material.IRON_ORE, 1);
        ItemMeta ironM = iron.getItemMeta();
        ironM.setDisplayName("§7§lMinerais de fer");
        ironM.setLore(Arrays.asList("§7Vous raportes §a§l"+ironXpString+" §7xp", "§aDébloqué au niveau §212"));
        iron.setItemMeta(ironM);
        invMineur.setItem(14, iron);
        invSettings.setItem(13, iron);
        
        ItemStack gold = new ItemStack(Material.GOLD_ORE, 1);
        ItemMeta goldM = gold.getItemMeta();
        goldM.setDisplayName("§e§lMinerais d'or");
        goldM.setLore(Arrays.asList("§7Vous raportes §a§l"+goldXpString+" §7xp", "§aDébloqué au niveau §216"));
        gold.setItemMeta(goldM);
        invMineur.setItem(15, gold);
        invSettings.setItem(14, gold);
        
        ItemStack diamond = new ItemStack(Material.DIAMOND_ORE, 1);
        ItemMeta diamondM = diamond.getItemMeta();
        diamondM.setDisplayName("§b§lMinerais de diamands");
        diamondM.setLore(Arrays.asList("§7Vous raportes §a§l"+diamondXpString+" §7xp", "§aDébloqué au niveau §219"));
        diamond.setItemMeta(diamondM);
        invMineur.setItem(16, diamond);
        invSettings.setItem(15, diamond);
        
        ItemStack emerald = new ItemStack(Material.EMERALD_ORE, 1);
        ItemMeta emeraldM = emerald.getItemMeta();
        emeraldM.setDisplayName("§2§lMinerais d'emeraudes");
        emeraldM.setLore(Arrays.asList("§7Vous raportes §a§l"+emeraldXpString+" §7xp", "§aDébloqué au niveau §222"));
        emerald.setItemMeta(emeraldM);
        invMineur.setItem(17, emerald);
        invSettings.setItem(16, emerald);
        
        // The static fields are assigned only after both menus are fully filled; calling this
        // again swaps in new menus, while players already viewing keep the old ones.
        helperMiner = invMineur;
        settings = invSettings;
        
        
}

}
