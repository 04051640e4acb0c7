/*
 * Builds the chest menus of a jobs feature for one player and opens the one chosen by an option
 * string. Every call creates fresh 27-slot inventories and fills them with display items whose
 * names and lore list the xp each block gives, whether mined or smelted. If the miner_enable
 * config flag is true, the mined-block icons are also copied into the settings menu. The opened
 * view is returned as Object; an unrecognised option sends an error message and opens an error
 * menu instead.
 */
package com.calvovio.jobs.inventory;

import com.calvovio.jobs.Main;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RewardsMiner {

    /**
     * Plugin instance, read here only for the miner_enable flag.
     */
    private Main index;

    public RewardsMiner(Main main) {
        index = main;
    }

    /**
     * Callers receive the InventoryView from openInventory typed as Object; option is matched
     * case-sensitively, and a null option falls through to the error menu.
     */
    public Object getInv(String option, Player player) {

        // Read once per call, so a config change takes effect the next time a menu is built; a
        // missing key reads as false.
        final boolean minerEnable = index.getConfig().getBoolean("miner_enable");



        // Each inventory has 27 slots in three rows of nine: slot 4 is the top-row middle, and
        // slots 9 and 18 start the second and third rows.
        Inventory InvError = Bukkit.createInventory(null, 27, "§cError");
        Inventory invSettings = Bukkit.createInventory(null, 27, "§2Jobs §aSettings");
        Inventory invMineur = Bukkit.createInventory(null, 27, "§2Jobs §aMineur");
        Bukkit.createInventory(null, 27, "§2Jobs §afarm");

        // Header icon for the settings menu, centred at top slot 4.
        ItemStack signs = new ItemStack(Material.SIGN, 1);
        ItemMeta signMs = signs.getItemMeta();
        signMs.setDisplayName("§6§lSettings ?");
        signMs.setLore(Arrays.asList("§7Ce menu vous permet de", "§7choisir si vous souhaitez", "§7que les messages de gains", "§7d'exp soit activéq ou", "§7desactivéq pour chacun des blocks"));
        signs.setItemMeta(signMs);

        invSettings.setItem(4,signs);

        // The pickaxe at slot 9 heads the second row, which lists mined blocks in slots 10 to 17.
        ItemStack pick = new ItemStack(Material.DIAMOND_PICKAXE, 1);
        ItemMeta pickM = pick.getItemMeta();
        pickM.setDisplayName("§b§lMiné ces blocks");
        pickM.setLore(Arrays.asList("§7Chacun de ces blocks vous rapporte", "§7de l'exp quand vous les cassés!"));
        pick.setItemMeta(pickM);

        invMineur.setItem(9,pick);

        // The furnace at slot 18 heads the third row, which lists smelted blocks in slots 19 to
        // 21.
        ItemStack four = new ItemStack(Material.FURNACE, 1);
        ItemMeta fourM = four.getItemMeta();
        fourM.setDisplayName("§e§lCuisson de ces blocks");
        fourM.setLore(Arrays.asList("§7Chacun de ces blocks vous rapportes", "§7de l'exp quand vous les faites cuires!"));
        four.setItemMeta(fourM);

        invMineur.setItem(18,four);

        // Exp
        ItemStack sign = new ItemStack(Material.SIGN, 1);
        ItemMeta signM = sign.getItemMeta();
        signM.setDisplayName("§6§lComment xp ?");
        sign.setItemMeta(signM);

        // Header icon for the miner menu, in the same top-middle slot as the settings header.
        invMineur.setItem(4,sign);


        // Smelting entries get their own iron and gold stacks because their lore shows 15 and 25
        // xp, unlike the 50 and 70 on the mined-row stacks further down.
        ItemStack iron2 = new ItemStack(Material.IRON_ORE, 1);
        ItemMeta ironM2 = iron2.getItemMeta();
        ironM2.setDisplayName("§7§lMinerais de fer");
        ironM2.setLore(Arrays.asList("§7Vous raportes §a§l15 §7xp"));
        iron2.setItemMeta(ironM2);

        invMineur.setItem(20,iron2);

        ItemStack gold2 = new ItemStack(Material.GOLD_ORE, 1);
        ItemMeta goldM2 = gold2.getItemMeta();
        goldM2.setDisplayName("§e§lMinerais d'or");
        goldM2.setLore(Arrays.asList("§7Vous raportes §a§l25 §7xp"));
        gold2.setItemMeta(goldM2);

        invMineur.setItem(21,gold2);

        ItemStack cobble = new ItemStack(Material.COBBLESTONE, 1);
        ItemMeta cobbleM = cobble.getItemMeta();
        cobbleM.setDisplayName("§7§lCobblestone");
        cobbleM.setLore(Arrays.asList("§7Vous raportes §a§l1 §7xp"));
        cobble.setItemMeta(cobbleM);

        // Cobblestone takes the first smelting slot, 19, ahead of iron at 20 and gold at 21.
        invMineur.setItem(19,cobble);

        ItemStack stone = new ItemStack(Material.STONE, 1);
        ItemMeta stoneM = stone.getItemMeta();
        stoneM.setDisplayName("§7§lBlock de stone");
        stoneM.setLore(Arrays.asList("§7Vous raportes §a§l1 §7xp"));
        stone.setItemMeta(stoneM);

        invMineur.setItem(10,stone);

        // With miner_enable true, each mined-block icon is also placed in the settings menu one
        // slot to the left of its miner slot, e.g. stone 10 to 9 and emerald 17 to 16; when false,
        // those settings slots stay empty.
        if(minerEnable == true) {
            invSettings.setItem(9,stone);
        }

        ItemStack coal = new ItemStack(Material.COAL_ORE, 1);
        ItemMeta coalM = coal.getItemMeta();
        coalM.setDisplayName("§8§lMinerais de charbon");
        coalM.setLore(Arrays.asList("§7Vous raportes §a§l20 §7xp"));
        coal.setItemMeta(coalM);

        invMineur.setItem(11,coal);

        if(minerEnable == true) {
            invSettings.setItem(10,coal);
        }

        ItemStack redstone = new ItemStack(Material.REDSTONE_ORE, 1);
        ItemMeta redstoneM = redstone.getItemMeta();
        redstoneM.setDisplayName("§c§lMinerais de redstone");
        redstoneM.setLore(Arrays.asList("§7Vous raportes §a§l25 §7xp"));
        redstone.setItemMeta(redstoneM);

        invMineur.setItem(12,redstone);

        if(minerEnable == true) {
            invSettings.setItem(11,redstone);
        }

        ItemStack lapis = new ItemStack(Material.LAPIS_ORE, 1);
        ItemMeta lapisM = lapis.getItemMeta();
        lapisM.setDisplayName("§1§lMinerais de lapis");
        lapisM.setLore(Arrays.asList("§7Vous raportes §a§l25 §7xp"));
        lapis.setItemMeta(lapisM);

        invMineur.setItem(13,lapis);

        if(minerEnable == true) {
            invSettings.setItem(12,lapis);
        }

        ItemStack iron = new ItemStack(Material.IRON_ORE, 1);
        ItemMeta ironM = iron.getItemMeta();
        ironM.setDisplayName("§7§lMinerais de fer");
        ironM.setLore(Arrays.asList("§7Vous raportes §a§l50 §7xp"));
        iron.setItemMeta(ironM);

        invMineur.setItem(14,iron);

        if(minerEnable == true) {
            invSettings.setItem(13,iron);
        }

        ItemStack gold = new ItemStack(Material.GOLD_ORE, 1);
        ItemMeta goldM = gold.getItemMeta();
        goldM.setDisplayName("§e§lMinerais d'or");
        goldM.setLore(Arrays.asList("§7Vous raportes §a§l70 §7xp"));
        gold.setItemMeta(goldM);

        invMineur.setItem(15,gold);

        if(minerEnable == true) {
            invSettings.setItem(14,gold);
        }

        // Diamond at slot 16 and emerald at 17 carry the largest xp figures, 100 and 150, and
        // close the mined row.
        ItemStack diamond = new ItemStack(Material.DIAMOND_ORE, 1);
        ItemMeta diamondM = diamond.getItemMeta();
        diamondM.setDisplayName("§b§lMinerais de diamands");
        diamondM.setLore(Arrays.asList("§7Vous raportes §a§l100 §7xp"));
        diamond.setItemMeta(diamondM);

        invMineur.setItem(16,diamond);

        if(minerEnable == true) {
            invSettings.setItem(15,diamond);
        }

        ItemStack emerald = new ItemStack(Material.EMERALD_ORE, 1);
        ItemMeta emeraldM = emerald.getItemMeta();
        emeraldM.setDisplayName("§2§lMinerais d'emeraudes");
        emeraldM.setLore(Arrays.asList("§7Vous raportes §a§l150 §7xp"));
        emerald.setItemMeta(emeraldM);

        invMineur.setItem(17,emerald);

        if(minerEnable == true) {
            invSettings.setItem(16,emerald);
        }

        // Only one menu is opened per call; the other inventories built above are no longer
        // referenced after return. The options "miner" and "farmer" both open the miner menu.
        if ("settings".equals(option)) {
            return player.openInventory(invSettings);
        }
        if ("miner".equals(option)) {
            return player.openInventory(invMineur);
        }
        if ("farmer".equals(option)) {
            return player.openInventory(invMineur);
        }
        // Any other option, including null, gets a chat message and the empty error menu.
        player.sendMessage("Une erreur est survenue !");
        return player.openInventory(InvError);
    }
}
