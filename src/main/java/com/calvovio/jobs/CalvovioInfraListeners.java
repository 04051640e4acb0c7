/*
 * Runs the miner and farmer jobs through block placement, block breaking, first login and clicks
 * in the jobs menus. Unless allowBoost is set, placed stone, ores, melons, pumpkins and sugar cane
 * are recorded in data/location.yml, and BlockBreak refuses xp when index.getBlockLocationInData
 * finds the broken block's location. Breaks add per-block xp from config to the player's record in
 * data/jobs.yml, may grant bonus items or money, fire xpWinEvent, and raise level and threshold
 * once xp reaches it. Menu clicks rebuild every menu, then claim rewards in order or toggle
 * message settings in data/settings.yml. Each handler loads its files from disk, so nothing is
 * kept between events.
 */
package com.calvovio.jobs;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.FPlayer;
import com.massivecraft.factions.FPlayers;
import com.calvovio.jobs.customevents.xpWinEvent;
import com.calvovio.jobs.inventory.RewardsMiner;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/*
 * Listener that reacts to block placement and block breaking.
 * It handles the miner and farmer job rewards: experience, level-ups, bonus items
 * and the action bar messages sent to the player.
 */
public class CalvovioInfraListeners implements Listener
{
	/**
	 * Plugin instance that every handler relies on for config values, the data folder, per-player
	 * message settings, language strings, placed-block lookups and action bars; it is read on each
	 * event and never reassigned after construction.
	 */
	private Main index;
	private RewardsMiner inventoryGetter;
	
	/**
	 * Only this constructor assigns index, and all four handlers dereference index as soon as they
	 * run, so the instance registered for events has to be created through this constructor.
	 */
	public CalvovioInfraListeners(Main main)
	{
		index = main;
	}
	
	public CalvovioInfraListeners(RewardsMiner rewardsminer)
	{
		inventoryGetter = rewardsminer;
	}
	
	/**
	 * Tracks player-placed blocks so that breaking them later earns nothing. The string from
	 * index.locationToString becomes a key under location in data/location.yml, mapped to a
	 * sequence number kept in nbloc of the same file. When config allowBoost is true this handler
	 * stores nothing, so placed blocks are then handled like natural ones when broken.
	 */
	@EventHandler
	public void BlockPlace(BlockPlaceEvent event)
	{
		boolean allowBoost = index.getConfig().getBoolean("allowBoost");
		
		if (allowBoost == false)
		{
			// Stone, seven ores, pumpkin, melon block and sugar cane are recorded; any other
			// placed block, including GLOWING_REDSTONE_ORE and the seeded crops, is ignored by
			// this handler.
			Material blockType = event.getBlock().getType();
			if (blockType == Material.STONE || blockType == Material.COAL_ORE || blockType == Material.REDSTONE_ORE
					|| blockType == Material.LAPIS_ORE || blockType == Material.IRON_ORE || blockType == Material.GOLD_ORE
					|| blockType == Material.DIAMOND_ORE || blockType == Material.EMERALD_ORE
					|| blockType == Material.PUMPKIN || blockType == Material.MELON_BLOCK
					|| blockType == Material.SUGAR_CANE_BLOCK)
			{
				// The file is loaded from disk on every placement, so the counter read next is
				// whatever the last successful save wrote.
				File lfile = new File(index.getDataFolder(), "data/location.yml");
				YamlConfiguration locationFile = YamlConfiguration.loadConfiguration(lfile);
				// getInt yields 0 when nbloc is missing, as on a fresh or empty file.
				int id = locationFile.getInt("nbloc");
				// A counter of 0 or below restarts at 1 and goes straight to the location write,
				// so while nbloc is absent each placement is stored with id 1; a positive counter
				// is incremented and saved first, e.g. nbloc 7 gives this block id 8 and leaves
				// nbloc at 8.
				if (id == 0 || id < 1)
				{
					/* Si erreur on recommence à 1 */
					id = 1;
				}
				else
				{
					id = id + 1;
					locationFile.set("nbloc", id);
					try
					{
						// This save carries only the new counter; the location entry is added to
						// the same in-memory copy and written by the second save below.
						locationFile.save(lfile);
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				
				// Placing again at the same spot writes the same key and replaces the earlier id;
				// BlockBreak only tests whether index.getBlockLocationInData returns something
				// non-null for the location string.
				locationFile.set("location." + index.locationToString(event.getBlock().getLocation()), id);
				try
				{
					// A failed save is printed to the console and nothing else happens; the
					// placement event is never cancelled by this handler.
					locationFile.save(lfile);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Grants miner and farmer xp, bonus items and money for a broken block, then checks for a
	 * level-up. MONITOR priority with ignoreCancelled makes this run after the listeners of every
	 * other priority, and only for a break that none of them cancelled.
	 */
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void BlockBreak(BlockBreakEvent event) throws SQLException
	{
		// getString returns null for a missing key, so config must define prefix; & codes are
		// turned into § color codes by a plain replace, which converts every & in the text.
		String GetPrefix = index.getConfig().getString("prefix");
		String prefix = GetPrefix.replace("&", "§");
		// Each job is switched on separately in config; a disabled job skips its whole block,
		// including its level-up check.
		boolean minerEnable = index.getConfig().getBoolean("miner_enable");
		boolean farmerEnable = index.getConfig().getBoolean("farmer_enable");
		Player player = event.getPlayer();
		// Every branch that awards miner xp sets xp from config before using it, so this initial
		// 10 is never what a player receives.
		int xp = 10;
		// Stored miner xp and threshold read from jobs.yml below; both stay 0 when the miner job
		// is disabled.
		int aXp = 0;
		int xpNeed = 0;
		// Double copy of the threshold, used in the action bar text, where it shows with a decimal
		// such as 150.0, and as the base of the ×1.5 growth on level-up.
		double needXp = 0.0;
		// The initial 9s are replaced right away by index.getSettings; for every settings key in
		// this class, 1 means the matching chat message is sent and any other value suppresses it.
		int minerAbilitiesStatus = 9;
		int farmerAbilitiesStatus = 9;
		int nolevelStatus = 9;
		
		/* Le joueur possède t'il les messages ou non ? (on check ça ici pour éviter de répéter) */
		minerAbilitiesStatus = index.getSettings(player, "abilitiesm");
		farmerAbilitiesStatus = index.getSettings(player, "abilitiesf");
		nolevelStatus = index.getSettings(player, "nolevel");

		/* Miner */
		if (minerEnable == true)
		{
			// One in-memory copy serves the whole miner part: it is saved after the xp gain and
			// again on level-up, and each save also carries the change made before it.
			File jfile = new File(index.getDataFolder(), "data/jobs.yml");
			YamlConfiguration jobsFile = YamlConfiguration.loadConfiguration(jfile);

			// Player records live under Jobs.miner.Players.<name>. with xp, need, level and
			// rewards keys; PlayerJoin writes the first record with need 100.
			String keyMiner = "Jobs." + "miner" + ".Players." + player.getName() + ".";
			aXp = jobsFile.getInt(keyMiner + "xp");
			xpNeed = jobsFile.getInt(keyMiner + "need");
			needXp = xpNeed;
			// Level is read once per break; each ore compares it with its own <ore>NeedLevel
			// config value, while stone has no level requirement at all.
			int PlayerLevel = jobsFile.getInt(keyMiner + "level");

			// Only survival-mode breaks earn miner xp or bonus drops; the level-up check after
			// this block still runs in any game mode.
			if (player.getGameMode() == GameMode.SURVIVAL)
			{
				// Config switch for bonus drops, distinct from the player's abilitiesm setting,
				// which only decides whether the drop message is shown.
				boolean MinerAbilitiesStatus = index.getConfig().getBoolean("minerAbilities");
				FPlayer fPlayer = FPlayers.getInstance().getByPlayer(player);
				Location pLoc = player.getLocation();
				FLocation fpLoc = new FLocation(pLoc);
				// Territory is judged by where the player stands, not where the block is: only the
				// player's own faction land or wilderness counts, anywhere else the break earns
				// nothing.
				if (fPlayer.isInOwnTerritory() || Board.getInstance().getFactionAt(fpLoc).isWilderness())
				{
					// The material tests are independent ifs on the same block, so at most one
					// branch matches per break and the others fall through.
					if (event.getBlock().getType() == Material.DIAMOND_ORE)
					{
						int needDiamondlvl = index.getConfig().getInt("diamondNeedLevel");

						// Below diamondNeedLevel nothing is awarded; the else branch only
						// explains, and only when the nolevel setting is 1.
						if (PlayerLevel >= needDiamondlvl)
						{
							String BlockBreakLocation = null;
							Material blockType = event.getBlock().getType();
							// The current block is DIAMOND_ORE, which is in this list, so the
							// placed-block lookup always runs in this branch; the same list
							// pattern repeats in the other ore branches.
							if (blockType == Material.STONE || blockType == Material.COAL_ORE
									|| blockType == Material.REDSTONE_ORE || blockType == Material.LAPIS_ORE
									|| blockType == Material.IRON_ORE || blockType == Material.GOLD_ORE
									|| blockType == Material.DIAMOND_ORE || blockType == Material.EMERALD_ORE)
							{
								// Non-null means the location string has a stored entry from
								// BlockPlace, i.e. a player placed this block, and the else branch
								// refuses xp.
								BlockBreakLocation = index.getBlockLocationInData(index.locationToString(event.getBlock()
										.getLocation()));
							}
							if (BlockBreakLocation == null)
							{
								if (MinerAbilitiesStatus)
								{
									// index.MinerAbilities returns how many extra items to hand
									// out; a result of 0 or less gives no items and no message.
									int Multiplier = index.MinerAbilities(player);

									if (Multiplier > 0)
									{
										ItemStack Item = new ItemStack(Material.DIAMOND, Multiplier);
										String LangMessage = index.langColorExchanger("minerAbilities", player);

										player.getInventory().addItem(Item);

										if (minerAbilitiesStatus == 1)
										{
											player.sendMessage(prefix + LangMessage);
										}
									}
								}
								
								// Each ore reads its own <ore>Xp config key here, so changing
								// rewards needs only a config edit.
								xp = index.getConfig().getInt("diamondXp");
								// Players with calvovio.jobs.boost.2 get twice the configured
								// amount, e.g. diamondXp 50 gives 100. This boost exists only in
								// the diamond branch.
								if (player.hasPermission("calvovio.jobs.boost.2"))
								{
									xp = index.getConfig().getInt("diamondXp") * 2;
								}

								// A diamond setting of 1 sends winXpMessage from the language
								// file, with %block% set to the material name, e.g. DIAMOND_ORE,
								// and %xpwin% set to the gained amount.
								int diamondd = 9;
								diamondd = index.getSettings(player, "diamond");
								if (diamondd == 1)
								{
									String block = "" + event.getBlock().getType() + "";
									String GetLangMessage = index.langColorExchanger("winXpMessage", player);
									String cancelBlockPlace = GetLangMessage.replace("%block%", block);
									String rXP = "" + xp + "";
									String ReplaceXpMessage = cancelBlockPlace.replace("%xpwin%", rXP);
									player.sendMessage(prefix + ReplaceXpMessage);
								}

								// New total is stored plus gained xp, e.g. 90 stored and diamondXp
								// 50 give 140; this total is also what the level-up check below
								// compares with the threshold.
								aXp = xp + aXp;
								jobsFile.set(keyMiner + "xp", aXp);
								// xpWinEvent carries the player, the gained amount and the job
								// name "miner"; it is fired before the file save that follows.
								Bukkit.getServer().getPluginManager().callEvent(new xpWinEvent(player, xp, "miner"));

								try
								{
									jobsFile.save(jfile);
								}
								catch (IOException e)
								{
									e.printStackTrace();
								}
								
								// Action bar shows total over threshold, e.g. 140/150.0; it is
								// sent before the level-up check, so it can show a total above the
								// threshold just before that resets xp to 0.
								Main.ActionBar actionBar = index.new ActionBar(ChatColor.GREEN + "Vous êtes a "
										+ ChatColor.YELLOW + aXp + ChatColor.BOLD + ChatColor.GRAY + "/"
										+ ChatColor.GOLD + needXp);
								actionBar.sendToPlayer(player);
								
							}
							else
							{
								// Placed block: no xp, drop, chat message or event; the refusal
								// always goes to the action bar, whatever the player's settings.
								Main.ActionBar actionBar = index.new ActionBar(ChatColor.translateAlternateColorCodes('&',
										"&cVous ne pouvez pas xp avec un block que vous avez posé !"));
								actionBar.sendToPlayer(player);
							}
						}
						else
						{
							String block = "" + event.getBlock().getType() + "";
							// Too-low-level message built from XpLevelCancelled with %block% and
							// %neededlevel% filled in; it is sent only when nolevel is 1, so the
							// default 0 written by PlayerJoin hides it.
							String GetLangMessage = index.langColorExchanger("XpLevelCancelled", player);
							String cancelBlockPlace = GetLangMessage.replace("%block%", block);
							String FinalCancelledMessage = cancelBlockPlace.replace("%neededlevel%", "19");
							
							if (nolevelStatus == 1)
							{
								player.sendMessage(prefix + FinalCancelledMessage);
							}
						}
					}
					if (event.getBlock().getType() == Material.COAL_ORE)
					{
						// Coal has no else for a too-low level, so a break below coalNeedLevel
						// passes silently, without the nolevel message the other ores send.
						int needlvl = index.getConfig().getInt("coalNeedLevel");

						if (PlayerLevel >= needlvl)
						{
							String BlockBreakLocation = null;
							Material blockType = event.getBlock().getType();
							
							/* Si le block n'est pas de la pierre ou du minéral alors : */
							if (blockType != Material.STONE && blockType != Material.COAL_ORE
									&& blockType != Material.REDSTONE_ORE && blockType != Material.LAPIS_ORE
									&& blockType != Material.IRON_ORE && blockType != Material.GOLD_ORE
									&& blockType != Material.DIAMOND_ORE && blockType != Material.EMERALD_ORE)
							{
								String block = "" + event.getBlock().getType() + "";
								String GetLangMessage = index.langColorExchanger("XpLevelCancelled", player);
								String cancelBlockPlace = GetLangMessage.replace("%block%", block);
								String FinalCancelledMessage = cancelBlockPlace.replace("%neededlevel%", "5");

								if (nolevelStatus == 1)
								{
									player.sendMessage(prefix + FinalCancelledMessage);
								}
							}
							else
							{
								// Same placed-block lookup as the other ores, keyed by
								// index.locationToString of the broken block's location.
								BlockBreakLocation = index
										.getBlockLocationInData(index.locationToString(event.getBlock().getLocation()));
								if (BlockBreakLocation == null)
								{
									if (MinerAbilitiesStatus)
									{
										int Multiplier = index.MinerAbilities(player);

										if (Multiplier > 0)
										{
											ItemStack Item = new ItemStack(Material.COAL, Multiplier);
											String LangMessage = index.langColorExchanger("minerAbilities", player);

											player.getInventory().addItem(Item);

											if (minerAbilitiesStatus == 1)
											{
												player.sendMessage(prefix + LangMessage);
											}
										}
									}
									// Coal, redstone, stone, lapis, iron, gold and emerald use a
									// built-in French message with the xp and material name
									// instead of a language entry; it is sent only when that
									// block's own setting is 1.
									xp = index.getConfig().getInt("coalXp");
									aXp = xp + aXp;
									int coall = 9;
									coall = index.getSettings(player, "coal");
									if (coall == 1)
									{
										player.sendMessage(prefix + " §7Vous avez recus §a§l" + xp
												+ " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());
									}
									jobsFile.set(keyMiner + "xp", aXp);
									Bukkit.getServer().getPluginManager().callEvent(new xpWinEvent(player, xp, "miner"));

									try
									{
										jobsFile.save(jfile);
									}
									catch (IOException e)
									{
										e.printStackTrace();
									}

									Main.ActionBar actionBar = index.new ActionBar(ChatColor.GREEN + "Vous êtes a "
											+ ChatColor.YELLOW + aXp + ChatColor.BOLD + ChatColor.GRAY + "/"
											+ ChatColor.GOLD + needXp);
									actionBar.sendToPlayer(player);

								}
								else
								{
									Main.ActionBar actionBar = index.new ActionBar(ChatColor.translateAlternateColorCodes(
											'&', "&cVous ne pouvez pas xp avec un block que vous avez posé !"));
									actionBar.sendToPlayer(player);
								}
							}
						}
					}
					
					// Only the lit redstone ore material is matched here; this handler has no
					// branch for plain REDSTONE_ORE.
					if (event.getBlock().getType() == Material.GLOWING_REDSTONE_ORE)
					{
						int needlvl = index.getConfig().getInt("redstoneNeedLevel");
						if (PlayerLevel >= needlvl)
						{
							String BlockBreakLocation = null;
							Material blockType = event.getBlock().getType();
							// GLOWING_REDSTONE_ORE is added to the usual list so the placed-block
							// lookup also covers this branch's own material.
							if (blockType == Material.STONE || blockType == Material.COAL_ORE
									|| blockType == Material.REDSTONE_ORE || blockType == Material.LAPIS_ORE
									|| blockType == Material.IRON_ORE || blockType == Material.GOLD_ORE
									|| blockType == Material.DIAMOND_ORE || blockType == Material.EMERALD_ORE
									|| blockType == Material.GLOWING_REDSTONE_ORE)
							{
								BlockBreakLocation = index.getBlockLocationInData(index.locationToString(event.getBlock()
										.getLocation()));
							}
							if (BlockBreakLocation == null)
							{
								if (MinerAbilitiesStatus)
								{
									int Multiplier = index.MinerAbilities(player);

									if (Multiplier > 0)
									{
										// The redstone bonus is REDSTONE dust, one item per point
										// of the multiplier.
										ItemStack Item = new ItemStack(Material.REDSTONE, Multiplier);
										String LangMessage = index.langColorExchanger("minerAbilities", player);

										player.getInventory().addItem(Item);

										if (minerAbilitiesStatus == 1)
										{
											player.sendMessage(prefix + LangMessage);
										}
									}
								}
								xp = index.getConfig().getInt("redstoneXp");
	
								int redstonee = 9;
								redstonee = index.getSettings(player, "redstone");
								
								if (redstonee == 1)
								{
									player.sendMessage(prefix + " §7Vous avez recus §a§l" + xp
											+ " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());
								}
								
								aXp = xp + aXp;
								jobsFile.set(keyMiner + "xp", aXp);
								Bukkit.getServer().getPluginManager().callEvent(new xpWinEvent(player, xp, "miner"));
								
								try
								{
									jobsFile.save(jfile);
								}
								catch (IOException e)
								{
									e.printStackTrace();
								}
								
								Main.ActionBar actionBar = index.new ActionBar(ChatColor.GREEN + "Vous êtes a "
										+ ChatColor.YELLOW + aXp + ChatColor.BOLD + ChatColor.GRAY + "/"
										+ ChatColor.GOLD + needXp);
								actionBar.sendToPlayer(player);
							}
							else
							{
								Main.ActionBar actionBar = index.new ActionBar(ChatColor.translateAlternateColorCodes('&',
										"&cVous ne pouvez pas xp avec un block que vous avez posé !"));
								actionBar.sendToPlayer(player);
							}
						}
						else
						{
							String block = "" + event.getBlock().getType() + "";
							String GetLangMessage = index.langColorExchanger("XpLevelCancelled", player);
							String cancelBlockPlace = GetLangMessage.replace("%block%", block);
							String FinalCancelledMessage = cancelBlockPlace.replace("%neededlevel%", "7");
							
							if (nolevelStatus == 1)
							{
								player.sendMessage(prefix + FinalCancelledMessage);
							}
						}
					}
					
					if (event.getBlock().getType() == Material.STONE)
					{
						// Stone has neither a level gate nor a bonus drop, only xp from stoneXp
						// and the placed-block check.
						String BlockBreakLocation = null;
						Material blockType = event.getBlock().getType();
						if (blockType == Material.STONE || blockType == Material.COAL_ORE
								|| blockType == Material.REDSTONE_ORE || blockType == Material.LAPIS_ORE
								|| blockType == Material.IRON_ORE || blockType == Material.GOLD_ORE
								|| blockType == Material.DIAMOND_ORE || blockType == Material.EMERALD_ORE)
						{
							BlockBreakLocation = index
									.getBlockLocationInData(index.locationToString(event.getBlock().getLocation()));
						}
						if (BlockBreakLocation == null)
						{

							int stonee = 9;
							stonee = index.getSettings(player, "stone");
							xp = index.getConfig().getInt("stoneXp");
							if (stonee == 1)
							{
								player.sendMessage(prefix + " §7Vous avez recus §a§l" + xp
										+ " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());
							}

							aXp = xp + aXp;
							jobsFile.set(keyMiner + "xp", aXp);
							Bukkit.getServer().getPluginManager().callEvent(new xpWinEvent(player, xp, "miner"));

							try
							{
								jobsFile.save(jfile);
							}
							catch (IOException e)
							{
								e.printStackTrace();
							}

							// Stone and potato send the action bar through index.getActionbar()
							// instead of a new Main.ActionBar; the text keeps the same
							// total/threshold format.
							index.getActionbar().sendActionbar(player,
									ChatColor.GREEN + "Vous êtes a " + ChatColor.YELLOW + aXp + ChatColor.BOLD
											+ ChatColor.GRAY + "/" + ChatColor.GOLD + needXp);
						}
						else
						{
							Main.ActionBar actionBar = index.new ActionBar(ChatColor.translateAlternateColorCodes('&',
									"&cVous ne pouvez pas xp avec un block que vous avez posé !"));
							actionBar.sendToPlayer(player);
						}
					}
					
					if (event.getBlock().getType() == Material.LAPIS_ORE)
					{
						int needlvl = index.getConfig().getInt("lapisNeedLevel");
						if (PlayerLevel >= needlvl)
						{
							String BlockBreakLocation = null;
							Material blockType = event.getBlock().getType();
							if (blockType == Material.STONE || blockType == Material.COAL_ORE
									|| blockType == Material.REDSTONE_ORE || blockType == Material.LAPIS_ORE
									|| blockType == Material.IRON_ORE || blockType == Material.GOLD_ORE
									|| blockType == Material.DIAMOND_ORE || blockType == Material.EMERALD_ORE)
							{
								BlockBreakLocation = index.getBlockLocationInData(index.locationToString(event.getBlock()
										.getLocation()));
							}
							if (BlockBreakLocation == null)
							{
								if (MinerAbilitiesStatus)
								{
									int Multiplier = index.MinerAbilities(player);

									if (Multiplier > 0)
									{
										// INK_SACK with data value 4 is lapis lazuli in this
										// legacy material set, so the lapis bonus is lapis items.
										ItemStack Item = new ItemStack(Material.INK_SACK, Multiplier, (short) 4);
										String LangMessage = index.langColorExchanger("minerAbilities", player);

										player.getInventory().addItem(Item);

										if (minerAbilitiesStatus == 1)
										{
											player.sendMessage(prefix + LangMessage);
										}
									}
								}

								xp = index.getConfig().getInt("lapisXp");

								int lapiss = 9;
								lapiss = index.getSettings(player, "lapis");
								if (lapiss == 1)
								{
									player.sendMessage(prefix + " §7Vous avez recus §a§l" + xp
											+ " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());
								}

								aXp = xp + aXp;
								jobsFile.set(keyMiner + "xp", aXp);
								Bukkit.getServer().getPluginManager().callEvent(new xpWinEvent(player, xp, "miner"));

								try
								{
									jobsFile.save(jfile);
								}
								catch (IOException e)
								{
									e.printStackTrace();
								}

								Main.ActionBar actionBar = index.new ActionBar(ChatColor.GREEN + "Vous êtes a "
										+ ChatColor.YELLOW + aXp + ChatColor.BOLD + ChatColor.GRAY + "/"
										+ ChatColor.GOLD + needXp);
								actionBar.sendToPlayer(player);

							}
							else
							{
								Main.ActionBar actionBar = index.new ActionBar(ChatColor.translateAlternateColorCodes('&',
										"&cVous ne pouvez pas xp avec un block que vous avez posé !"));
								actionBar.sendToPlayer(player);
							}
						}
						else
						{
							String block = "" + event.getBlock().getType() + "";
							String GetLangMessage = index.langColorExchanger("XpLevelCancelled", player);
							String cancelBlockPlace = GetLangMessage.replace("%block%", block);
							String FinalCancelledMessage = cancelBlockPlace.replace("%neededlevel%", "9");
							
							if (nolevelStatus == 1)
							{
								player.sendMessage(prefix + FinalCancelledMessage);
							}
						}
					}
					
					if (event.getBlock().getType() == Material.IRON_ORE)
					{
						int needlvl = index.getConfig().getInt("ironNeedLevel");
						if (PlayerLevel >= needlvl)
						{
							String BlockBreakLocation = null;
							Material blockType = event.getBlock().getType();
							if (blockType == Material.STONE || blockType == Material.COAL_ORE
									|| blockType == Material.REDSTONE_ORE || blockType == Material.LAPIS_ORE
									|| blockType == Material.IRON_ORE || blockType == Material.GOLD_ORE
									|| blockType == Material.DIAMOND_ORE || blockType == Material.EMERALD_ORE)
							{
								BlockBreakLocation = index.getBlockLocationInData(index.locationToString(event.getBlock()
										.getLocation()));
							}
							if (BlockBreakLocation == null)
							{
								if (MinerAbilitiesStatus)
								{
									int Multiplier = index.MinerAbilities(player);

									if (Multiplier > 0)
									{
										// Iron and gold bonuses are ingots rather than ore blocks;
										// diamond, coal and emerald give the mined item itself.
										ItemStack Item = new ItemStack(Material.IRON_INGOT, Multiplier);
										String LangMessage = index.langColorExchanger("minerAbilities", player);

										player.getInventory().addItem(Item);

										if (minerAbilitiesStatus == 1)
										{
											player.sendMessage(prefix + LangMessage);
										}
									}
								}
								
								xp = index.getConfig().getInt("ironXp");
		
								int ironn = 9;
								ironn = index.getSettings(player, "iron");
								if (ironn == 1)
								{
									player.sendMessage(prefix + " §7Vous avez recus §a§l" + xp
											+ " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());
								}
								
								aXp = xp + aXp;
								jobsFile.set(keyMiner + "xp", aXp);
								Bukkit.getServer().getPluginManager().callEvent(new xpWinEvent(player, xp, "miner"));

								try
								{
									jobsFile.save(jfile);
								}
								catch (IOException e)
								{
									e.printStackTrace();
								}
								
								Main.ActionBar actionBar = index.new ActionBar(ChatColor.GREEN + "Vous êtes a "
										+ ChatColor.YELLOW + aXp + ChatColor.BOLD + ChatColor.GRAY + "/"
										+ ChatColor.GOLD + needXp);
								actionBar.sendToPlayer(player);
							}
							else
							{
								Main.ActionBar actionBar = index.new ActionBar(ChatColor.translateAlternateColorCodes('&',
										"&cVous ne pouvez pas xp avec un block que vous avez posé !"));
								actionBar.sendToPlayer(player);
							}
						}
						else
						{
							String block = "" + event.getBlock().getType() + "";
							String GetLangMessage = index.langColorExchanger("XpLevelCancelled", player);
							String cancelBlockPlace = GetLangMessage.replace("%block%", block);
							String FinalCancelledMessage = cancelBlockPlace.replace("%neededlevel%", "12");
							
							if (nolevelStatus == 1)
							{
								player.sendMessage(prefix + FinalCancelledMessage);
							}
						}
					}
					
					if (event.getBlock().getType() == Material.GOLD_ORE)
					{
						int needlvl = index.getConfig().getInt("goldNeedLevel");
						if (PlayerLevel >= needlvl)
						{
							String BlockBreakLocation = null;
							Material blockType = event.getBlock().getType();
							if (blockType == Material.STONE || blockType == Material.COAL_ORE
									|| blockType == Material.REDSTONE_ORE || blockType == Material.LAPIS_ORE
									|| blockType == Material.IRON_ORE || blockType == Material.GOLD_ORE
									|| blockType == Material.DIAMOND_ORE || blockType == Material.EMERALD_ORE)
							{
								BlockBreakLocation = index.getBlockLocationInData(index.locationToString(event.getBlock()
										.getLocation()));
							}
							if (BlockBreakLocation == null)
							{
								if (MinerAbilitiesStatus)
								{
									int Multiplier = index.MinerAbilities(player);
									if (Multiplier > 0)
									{
										ItemStack Item = new ItemStack(Material.GOLD_INGOT, Multiplier);
										String LangMessage = index.langColorExchanger("minerAbilities", player);

										player.getInventory().addItem(Item);

										if (minerAbilitiesStatus == 1)
										{
											player.sendMessage(prefix + LangMessage);
										}
									}
								}

								xp = index.getConfig().getInt("goldXp");

								int goldd = 9;
								goldd = index.getSettings(player, "gold");
								if (goldd == 1)
								{
									player.sendMessage(prefix + " §7Vous avez recus §a§l" + xp
											+ " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());
								}

								aXp = xp + aXp;
								jobsFile.set(keyMiner + "xp", aXp);
								Bukkit.getServer().getPluginManager().callEvent(new xpWinEvent(player, xp, "miner"));

								try
								{
									jobsFile.save(jfile);
								}
								catch (IOException e)
								{
									e.printStackTrace();
								}

								Main.ActionBar actionBar = index.new ActionBar(ChatColor.GREEN + "Vous êtes a "
										+ ChatColor.YELLOW + aXp + ChatColor.BOLD + ChatColor.GRAY + "/"
										+ ChatColor.GOLD + needXp);
								actionBar.sendToPlayer(player);
							}
							else
							{
								Main.ActionBar actionBar = index.new ActionBar(ChatColor.translateAlternateColorCodes('&',
										"&cVous ne pouvez pas xp avec un block que vous avez posé !"));
								actionBar.sendToPlayer(player);
							}
						}
						else
						{
							String block = "" + event.getBlock().getType() + "";
							String GetLangMessage = index.langColorExchanger("XpLevelCancelled", player);
							String cancelBlockPlace = GetLangMessage.replace("%block%", block);
							String FinalCancelledMessage = cancelBlockPlace.replace("%neededlevel%", "16");

							if (nolevelStatus == 1)
							{
								player.sendMessage(prefix + FinalCancelledMessage);
							}
						}
					}

					if (event.getBlock().getType() == Material.EMERALD_ORE)
					{
						int needlvl = index.getConfig().getInt("emeraldNeedLevel");
						if (PlayerLevel >= needlvl)
						{
							String BlockBreakLocation = null;
							Material blockType = event.getBlock().getType();
							if (blockType == Material.STONE || blockType == Material.COAL_ORE
									|| blockType == Material.REDSTONE_ORE || blockType == Material.LAPIS_ORE
									|| blockType == Material.IRON_ORE || blockType == Material.GOLD_ORE
									|| blockType == Material.DIAMOND_ORE || blockType == Material.EMERALD_ORE)
							{
								BlockBreakLocation = index.getBlockLocationInData(index.locationToString(event.getBlock()
										.getLocation()));
							}
							if (BlockBreakLocation == null)
							{
								if (MinerAbilitiesStatus)
								{
									int Multiplier = index.MinerAbilities(player);

									if (Multiplier > 0)
									{
										ItemStack Item = new ItemStack(Material.EMERALD, Multiplier);
										String LangMessage = index.langColorExchanger("minerAbilities", player);

										player.getInventory().addItem(Item);

										if (minerAbilitiesStatus == 1)
										{
											player.sendMessage(prefix + LangMessage);
										}
									}
								}

								xp = index.getConfig().getInt("emeraldXp");

								int emeraldd = 9;
								emeraldd = index.getSettings(player, "emerald");
								if (emeraldd == 1)
								{
									player.sendMessage(prefix + " §7Vous avez recus §a§l" + xp
											+ " §7xp pour avoir miné 1 §2§l" + event.getBlock().getType());
								}
								
								aXp = xp + aXp;
								jobsFile.set(keyMiner + "xp", aXp);
								Bukkit.getServer().getPluginManager().callEvent(new xpWinEvent(player, xp, "miner"));

								try
								{
									jobsFile.save(jfile);
								}
								catch (IOException e)
								{
									e.printStackTrace();
								}
								
								Main.ActionBar actionBar = index.new ActionBar(ChatColor.GREEN + "Vous êtes a "
										+ ChatColor.YELLOW + aXp + ChatColor.BOLD + ChatColor.GRAY + "/"
										+ ChatColor.GOLD + needXp);
								actionBar.sendToPlayer(player);
							}
							else
							{
								Main.ActionBar actionBar = index.new ActionBar(ChatColor.translateAlternateColorCodes('&',
										"&cVous ne pouvez pas xp avec un block que vous avez posé !"));
								actionBar.sendToPlayer(player);
							}
						}
						else
						{
							String block = "" + event.getBlock().getType() + "";
							String GetLangMessage = index.langColorExchanger("XpLevelCancelled", player);
							String cancelBlockPlace = GetLangMessage.replace("%block%", block);
							String FinalCancelledMessage = cancelBlockPlace.replace("%neededlevel%", "22");

							if (nolevelStatus == 1)
							{
								player.sendMessage(prefix + FinalCancelledMessage);
							}
						}
					}

				}
			}

			/* Calcul d'xp pour le gain de prochain level */
			if (aXp >= xpNeed)
			{
				// Level is read again from the same in-memory copy, so it equals PlayerLevel; the
				// xp change made above sits in that same copy.
				int Lvl = jobsFile.getInt(keyMiner + "level") + 1;
				jobsFile.set(keyMiner + "level", Lvl);
				double multi = 1.5;
				// Next threshold is the old one × 1.5, truncated by intValue, e.g. 100 → 150 → 225
				// → 337.
				int newxpNeed = new Double(needXp * multi).intValue();
				jobsFile.set(keyMiner + "need", newxpNeed);
				// Xp restarts at 0 and the part above the threshold is not carried over, e.g. 160
				// against 150 becomes 0 at the new level.
				jobsFile.set(keyMiner + "xp", 0);
				
				Main.ActionBar actionBar = index.new ActionBar(ChatColor.DARK_GREEN + "Bravo, vous passez niveau "
						+ ChatColor.GREEN + Lvl);
				
				/* Send action bar to L'utilisateur. */
				actionBar.sendToPlayer(player);
				
				// Level-up is announced twice, on the action bar and in chat, independent of the
				// player's message settings.
				player.sendMessage(prefix + " §7Vous êtes passez au niveau §a§l" + Lvl
						+ " §7de votre métier de §2§l mineur");
				// Volume 10 and pitch 1 for the level-up sound played at the player's position.
				player.playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);
				
				/* Save all */
				try
				{
					jobsFile.save(jfile);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			/* Fin xp miner */
		}
		/* Fin miner */

		/* Farmer */
		if (farmerEnable == true)
		{
			// A fresh copy is loaded here, after the miner part has saved, so saving it keeps the
			// miner changes made earlier in this same event.
			File jfile = new File(index.getDataFolder(), "data/jobs.yml");
			YamlConfiguration jobsFile = YamlConfiguration.loadConfiguration(jfile);
			String keyFarm = "Jobs." + "farmer" + ".Players." + player.getName() + ".";
			
			// Farmer values come from the file; xpf is set per crop from config before it is added
			// to axpf.
			int xpf = 0;
			int axpf = 0;
			int needXpF = 0;
			int FarmerLevel = 0;
			
			axpf = jobsFile.getInt(keyFarm + "xp");
			FarmerLevel = jobsFile.getInt(keyFarm + "level");
			needXpF = jobsFile.getInt(keyFarm + "need");
			
			File sfile = new File(index.getDataFolder(), "data/storage.yml");
			YamlConfiguration.loadConfiguration(sfile);

			// Config switch for the money bonus; the player's abilitiesf setting only controls the
			// message that goes with it.
			boolean FarmerAbilitiesStatus = index.getConfig().getBoolean("farmerAbilities");

			FPlayer fPlayer = FPlayers.getInstance().getByPlayer(player);
			Location pLoc = player.getLocation();
			FLocation fpLoc = new FLocation(pLoc);

			// Same territory rule as the miner, but with no survival check, so creative-mode
			// harvests also earn farmer xp; the farmer level-up check sits inside this condition.
			if (fPlayer.isInOwnTerritory() || Board.getInstance().getFactionAt(fpLoc).isWilderness())
			{
				// Wheat (CROPS) counts only at raw data 7, fully grown; it has no level
				// requirement and no placed-block check.
				if (event.getBlock().getType().equals(Material.CROPS) && event.getBlock().getState().getRawData() == 7)
				{
					xpf = index.getConfig().getInt("wheatXp");
					
					// setupEconomy() is called on every attempt, and money is paid only while it
					// returns true.
					if (FarmerAbilitiesStatus && Main.getInstance().setupEconomy())
					{
						// Chance test: Multiplier = level × 0.1 is compared with a uniform roll in
						// [0, 10.01). E.g. level 10 gives 1.0 and pays about one harvest in ten,
						// level 50 gives 5.0 and about half; level 0 practically never pays.
						double Multiplier = FarmerLevel * 0.1;
						double rdm3 = Math.random() * 1001 + 0;
						double rdm2 = rdm3 / 100;
						
						if (rdm2 <= Multiplier)
						{
							String LangMessage = index.langColorExchanger("farmerAbilities", player);
							int moneyGiving = index.getConfig().getInt("moneyGiving");
							
							// moneyGiving is read as an integer and deposited through the economy
							// held by Main.getInstance().
							Main.getInstance().economy.depositPlayer(player, moneyGiving);

							if (farmerAbilitiesStatus == 1)
							{
								player.sendMessage(prefix + LangMessage);
							}
						}
					}

					int weath = 9;
					// The wheat settings key is spelled weath, the same spelling PlayerJoin and
					// the settings menu use.
					weath = index.getSettings(player, "weath");
					
					if (weath == 1)
					{
						player.sendMessage(prefix + " §7Vous avez recus §a§l" + xpf
								+ " §7xp pour avoir récolté §2§l" + event.getBlock().getType());
					}
					
					axpf += xpf;
					jobsFile.set(keyFarm + "xp", axpf);
					Bukkit.getServer().getPluginManager()
							.callEvent(new xpWinEvent(player, xpf, "farmer"));

					try
					{
						jobsFile.save(jfile);
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					
					// Farmer action bar appends " du jobs farmer" after total and threshold, e.g.
					// 40/100 du jobs farmer; the threshold here is the int need.
					Main.ActionBar actionBars = index.new ActionBar(ChatColor.GREEN + "Vous êtes a "
							+ ChatColor.YELLOW + axpf + ChatColor.BOLD + ChatColor.GRAY + "/"
							+ ChatColor.GOLD + needXpF + ChatColor.GREEN + " du jobs "
							+ ChatColor.DARK_GREEN + "farmer");
					
					actionBars.sendToPlayer(player);
					
				}

				/* MELON */
				if (event.getBlock().getType() == Material.MELON_BLOCK)
				{
					// Melon and pumpkin are the only farmer blocks checked against placed
					// locations, matching the melon and pumpkin entries that BlockPlace records.
					int needlvl = index.getConfig().getInt("melonNeedLevel");
					
					if (FarmerLevel >= needlvl)
					{
						String BlockBreakLocation = null;
						Material blockType = event.getBlock().getType();
						if (blockType == Material.MELON_BLOCK)
						{
							BlockBreakLocation = index.getBlockLocationInData(index.locationToString(event.getBlock()
									.getLocation()));
						}
						if (BlockBreakLocation == null)
						{
							xpf = index.getConfig().getInt("melonXp");
							if (FarmerAbilitiesStatus && Main.getInstance().setupEconomy())
							{
								double Multiplier = FarmerLevel * 0.1;
								double rdm3 = Math.random() * 1001 + 0;
								double rdm2 = rdm3 / 100;
								
								if (rdm2 <= Multiplier)
								{
									String LangMessage = index.langColorExchanger("farmerAbilities", player);
									int moneyGiving = index.getConfig().getInt("moneyGiving");

									Main.getInstance().economy.depositPlayer(player, moneyGiving);

									if (farmerAbilitiesStatus == 1)
									{
										player.sendMessage(prefix + LangMessage);
									}
								}
							}

							// For melon the xp is saved and the event fired before the melon
							// setting is read; the message that follows is not affected by that
							// order.
							int melon = 9;
							axpf += xpf;
							jobsFile.set(keyFarm + "xp", axpf);

							Bukkit.getServer().getPluginManager()
									.callEvent(new xpWinEvent(player, xpf, "farmer"));

							try
							{
								jobsFile.save(jfile);
							}
							catch (IOException e)
							{
								e.printStackTrace();
							}
							melon = index.getSettings(player, "melon");
							if (melon == 1)
							{
								player.sendMessage(prefix + " §7Vous avez recus §a§l" + xpf
										+ " §7xp pour avoir récolté §2§l" + event.getBlock().getType());
							}
							Main.ActionBar actionBars = index.new ActionBar(ChatColor.GREEN + "Vous êtes a "
									+ ChatColor.YELLOW + axpf + ChatColor.BOLD + ChatColor.GRAY + "/"
									+ ChatColor.GOLD + needXpF + ChatColor.GREEN + " du jobs "
									+ ChatColor.DARK_GREEN + "farmer");

							actionBars.sendToPlayer(player);

						}
						else
						{
							Main.ActionBar actionBar = index.new ActionBar(ChatColor.translateAlternateColorCodes('&',
									"&cVous ne pouvez pas xp avec un block que vous avez posé !"));
							actionBar.sendToPlayer(player);
						}
					}
					else
					{
						String block = "" + event.getBlock().getType() + "";
						// These farmer level messages take XpLevelCancelled straight from
						// index.getLang() and translate & codes, unlike the miner branches, which
						// call langColorExchanger.
						String msg = index.getLang().getString("XpLevelCancelled");
						String ReplacedMsg = msg.replace("%block%", block);
						String ReplaceNeedeMsg = ReplacedMsg.replace("%neededlevel%", "12");

						if (nolevelStatus == 1)
						{
							// The prefix already holds § codes; translateAlternateColorCodes only
							// converts & followed by a color character, so it leaves those
							// untouched.
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + ReplaceNeedeMsg));
						}
					}
				}
				/* FIN MELON */

				/* PUMPKIN */
				if (event.getBlock().getType() == Material.PUMPKIN)
				{
					// Pumpkin follows the melon pattern: level gate from pumpkinNeedLevel,
					// placed-block check, money chance, xp and action bar.
					int needlvl = index.getConfig().getInt("pumpkinNeedLevel");
					if (FarmerLevel >= needlvl)
					{
						String BlockBreakLocation = null;
						Material blockType = event.getBlock().getType();
						if (blockType == Material.PUMPKIN)
						{
							BlockBreakLocation = index.getBlockLocationInData(index.locationToString(event.getBlock()
									.getLocation()));
						}
						if (BlockBreakLocation == null)
						{
							xpf = index.getConfig().getInt("pumpkinXp");
							if (FarmerAbilitiesStatus && Main.getInstance().setupEconomy())
							{
								double Multiplier = FarmerLevel * 0.1;
								double rdm3 = Math.random() * 1001 + 0;
								double rdm2 = rdm3 / 100;
								
								if (rdm2 <= Multiplier)
								{
									String LangMessage = index.langColorExchanger("farmerAbilities", player);
									int moneyGiving = index.getConfig().getInt("moneyGiving");

									Main.getInstance().economy.depositPlayer(player, moneyGiving);
									if (farmerAbilitiesStatus == 1)
									{
										player.sendMessage(prefix + LangMessage);
									}
								}
							}

							int pumpkin = 9;
							pumpkin = index.getSettings(player, "pumpkin");
							if (pumpkin == 1)
							{
								player.sendMessage(prefix + " §7Vous avez recus §a§l" + xpf
										+ " §7xp pour avoir récolté §2§l" + event.getBlock().getType());
							}
							
							axpf += xpf;
							jobsFile.set(keyFarm + "xp", axpf);
							Bukkit.getServer().getPluginManager().callEvent(
									new xpWinEvent(player, xpf, "farmer"));
							try
							{
								jobsFile.save(jfile);
							}
							catch (IOException e)
							{
								e.printStackTrace();
							}
							
							Main.ActionBar actionBars = index.new ActionBar(ChatColor.GREEN + "Vous êtes a "
									+ ChatColor.YELLOW + axpf + ChatColor.BOLD + ChatColor.GRAY + "/"
									+ ChatColor.GOLD + needXpF + ChatColor.GREEN + " du jobs "
									+ ChatColor.DARK_GREEN + "farmer");
							
							actionBars.sendToPlayer(player);
						}
						else
						{
							Main.ActionBar actionBar = index.new ActionBar(ChatColor.translateAlternateColorCodes('&',
									"&cVous ne pouvez pas xp avec un block que vous avez posé !"));
							actionBar.sendToPlayer(player);
						}
					}
					else
					{
						String block = "" + event.getBlock().getType() + "";
						String msg = index.getLang().getString("XpLevelCancelled");
						String ReplacedMsg = msg.replace("%block%", block);
						String ReplaceNeedeMsg = ReplacedMsg.replace("%neededlevel%", "18");

						if (nolevelStatus == 1)
						{
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + ReplaceNeedeMsg));
						}
					}
				}
				/* FIN PUMPKIN */

				/* POTATO */
				if (event.getBlock().getType().equals(Material.POTATO) && event.getBlock().getState().getRawData() == 7)
				{
					int needlvl = index.getConfig().getInt("potatoNeedLevel");
					if (FarmerLevel >= needlvl)
					{
						xpf = index.getConfig().getInt("potatoXp");
						
						if (FarmerAbilitiesStatus && Main.getInstance().setupEconomy())
						{
							double Multiplier = FarmerLevel * 0.1;
							double rdm3 = Math.random() * 1001 + 0;
							double rdm2 = rdm3 / 100;
							
							if (rdm2 <= Multiplier)
							{
								String LangMessage = index.langColorExchanger("farmerAbilities", player);
								int moneyGiving = index.getConfig().getInt("moneyGiving");

								Main.getInstance().economy.depositPlayer(player, moneyGiving);
								if (farmerAbilitiesStatus == 1)
								{
									player.sendMessage(prefix + LangMessage);
								}
							}
						}
						int potatos = 9;
						// The potato settings key is potatos, the same spelling PlayerJoin and the
						// settings toggle write.
						potatos = index.getSettings(player, "potatos");
						if (potatos == 1)
						{
							player.sendMessage(prefix + " §7Vous avez recus §a§l" + xpf
									+ " §7xp pour avoir récolté §2§l" + event.getBlock().getType());
						}
						
						axpf += xpf;
						jobsFile.set(keyFarm + "xp", axpf);
						Bukkit.getServer().getPluginManager().callEvent(
								new xpWinEvent(player, xpf, "farmer"));
						try
						{
							jobsFile.save(jfile);
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						
						index.getActionbar().sendActionbar(player,
								ChatColor.GREEN + "Vous êtes a " + ChatColor.YELLOW + axpf + ChatColor.BOLD
										+ ChatColor.GRAY + "/" + ChatColor.GOLD + needXpF
										+ ChatColor.GREEN + " du jobs " + ChatColor.DARK_GREEN + "farmer");
					}
					else
					{
						String block = "" + event.getBlock().getType() + "";
						String msg = index.getLang().getString("XpLevelCancelled");
						String ReplacedMsg = msg.replace("%block%", block);
						String ReplaceNeedeMsg = ReplacedMsg.replace("%neededlevel%", "15");

						if (nolevelStatus == 1)
						{
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + ReplaceNeedeMsg));
						}
					}
				}
				/* FIN POTATO */

				/* CARROT */
				if (event.getBlock().getType().equals(Material.CARROT) && event.getBlock().getState().getRawData() == 7)
				{
					int needlvl = index.getConfig().getInt("carrotNeedLevel");
					if (FarmerLevel >= needlvl)
					{
						// Xp comes from the carotXp key, spelled with one r, which the farm menu
						// lore also reads.
						xpf = index.getConfig().getInt("carotXp");
						if (FarmerAbilitiesStatus && Main.getInstance().setupEconomy())
						{
							double Multiplier = FarmerLevel * 0.1;
							double rdm3 = Math.random() * 1001 + 0;
							double rdm2 = rdm3 / 100;
							
							if (rdm2 <= Multiplier)
							{
								String LangMessage = index.langColorExchanger("farmerAbilities", player);
								int moneyGiving = index.getConfig().getInt("moneyGiving");

								Main.getInstance().economy.depositPlayer(player, moneyGiving);
								if (farmerAbilitiesStatus == 1)
								{
									player.sendMessage(prefix + LangMessage);
								}
							}
						}

						int carrot = 9;
						carrot = index.getSettings(player, "carrot");
						if (carrot == 1)
						{
							player.sendMessage(prefix + " §7Vous avez recus §a§l" + xpf
									+ " §7xp pour avoir récolté §2§l" + event.getBlock().getType());
						}
						
						axpf += xpf;
						jobsFile.set(keyFarm + "xp", axpf);
						Bukkit.getServer().getPluginManager().callEvent(
								new xpWinEvent(player, xpf, "farmer"));
						try
						{
							jobsFile.save(jfile);
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						Main.ActionBar actionBars = index.new ActionBar(ChatColor.GREEN + "Vous êtes a "
								+ ChatColor.YELLOW + axpf + ChatColor.BOLD + ChatColor.GRAY + "/"
								+ ChatColor.GOLD + needXpF + ChatColor.GREEN + " du jobs "
								+ ChatColor.DARK_GREEN + "farmer");
						actionBars.sendToPlayer(player);
					}
					else
					{
						String block = "" + event.getBlock().getType() + "";
						String msg = index.getLang().getString("XpLevelCancelled");
						String ReplacedMsg = msg.replace("%block%", block);
						String ReplaceNeedeMsg = ReplacedMsg.replace("%neededlevel%", "5");

						if (nolevelStatus == 1)
						{
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + ReplaceNeedeMsg));
						}
					}
				}
				/* FIN CARROT */

				/* NETHERWART */
				if (event.getBlock().getType().equals(Material.NETHER_WARTS)
						&& event.getBlock().getState().getRawData() == 3)
				{
					int needlvl = index.getConfig().getInt("netherwartsNeedLevel");
					if (FarmerLevel >= needlvl)
					{
						xpf = index.getConfig().getInt("netherwartXp");
						
						if (FarmerAbilitiesStatus && Main.getInstance().setupEconomy())
						{
							double Multiplier = FarmerLevel * 0.1;
							double rdm3 = Math.random() * 1001 + 0;
							double rdm2 = rdm3 / 100;
							if (rdm2 <= Multiplier)
							{
								String LangMessage = index.langColorExchanger("farmerAbilities", player);
								int moneyGiving = index.getConfig().getInt("moneyGiving");

								Main.getInstance().economy.depositPlayer(player, moneyGiving);
								
								if (farmerAbilitiesStatus == 1)
								{
									player.sendMessage(prefix + LangMessage);
								}
							}
						}

						int netherwarts = 9;
						netherwarts = index.getSettings(player, "netherwarts");
						if (netherwarts == 1)
						{
							player.sendMessage(prefix + " §7Vous avez recus §a§l" + xpf
									+ " §7xp pour avoir récolté §2§l" + event.getBlock().getType());
						}
						
						axpf += xpf;
						jobsFile.set(keyFarm + "xp", axpf);
						Bukkit.getServer().getPluginManager().callEvent(
								new xpWinEvent(player, xpf, "farmer"));
						try
						{
							jobsFile.save(jfile);
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						Main.ActionBar actionBars = index.new ActionBar(ChatColor.GREEN + "Vous êtes a "
								+ ChatColor.YELLOW + axpf + ChatColor.BOLD + ChatColor.GRAY + "/"
								+ ChatColor.GOLD + needXpF + ChatColor.GREEN + " du jobs "
								+ ChatColor.DARK_GREEN + "farmer");
						actionBars.sendToPlayer(player);
					}
					else
					{
						String block = "" + event.getBlock().getType() + "";
						String msg = index.getLang().getString("XpLevelCancelled");
						String ReplacedMsg = msg.replace("%block%", block);
						String ReplaceNeedeMsg = ReplacedMsg.replace("%neededlevel%", "21");
						
						if (nolevelStatus == 1)
						{
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + ReplaceNeedeMsg));
						}
					}
				}
				/* FIN NETHERWART */

				/* Calcul d'xp pour le gain de prochain level */
				if (axpf >= needXpF)
				{
					// Level comes from the value read at the start of the farmer part, not from a
					// second read of the file.
					int Lvl = FarmerLevel + 1;
					jobsFile.set(keyFarm + "level", Lvl);
					// Growth factor depends on the new level: ×3 up to 6, ×2 for 7-10, ×1.5 for
					// 11-15, ×1.2 for 16-22, ×1.1 for 23-25 and ×1 beyond 25, where the threshold
					// stops growing.
					double multi = 1;
					
					if (Lvl <= 6)
					{
						multi = 3;
					}
					
					if (Lvl > 6 && Lvl <= 10)
					{
						multi = 2;
					}
					
					if (Lvl > 10 && Lvl <= 15)
					{
						multi = 1.5;
					}
					
					if (Lvl > 15 && Lvl <= 22)
					{
						multi = 1.2;
					}
					
					if (Lvl > 22 && Lvl <= 25)
					{
						multi = 1.1;
					}
					
					// Truncated product, e.g. need 100 reaching level 1 becomes 300, then 900 at
					// level 2, 72900 at level 6, and 145800 at level 7 with the ×2 factor.
					int newxpNeedF = new Double(needXpF * multi).intValue();
					jobsFile.set(keyFarm + "need", newxpNeedF);
					// Xp resets to 0; the surplus above the threshold is not kept, as in the miner
					// part.
					jobsFile.set(keyFarm + "xp", 0);

					try
					{
						jobsFile.save(jfile);
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
					
					Main.ActionBar actionBar = index.new ActionBar(ChatColor.DARK_GREEN + "Bravo, vous passez niveau "
							+ ChatColor.GREEN + Lvl);
					
					actionBar.sendToPlayer(player);
					
					player.sendMessage(prefix + " §7Vous êtes passez au niveau §a§l" + Lvl
							+ " §7de votre métier de §2§l farmer");
					// Same level-up sound as the miner, volume 10 and pitch 1.
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);
				}
				/* Fin xp farm */
			}
		}

		/* Fin farmer */
	}

	// Login handler: sets up default settings and job records for players who
	// join for the first time.
	@EventHandler
	public void PlayerJoin (PlayerLoginEvent event){
	 
		// The login event fires before the player enters the world; only name-keyed file entries
		// are written here, nothing is sent to the player.
		Player player = event.getPlayer();
		
		
		// hasPlayedBefore is false only on a first visit, so returning players' files are never
		// touched here.
		if (!player.hasPlayedBefore()){	
			
		    //calculate if settings are loaded.
			int settingsxp = 8;
			
			// settings.yml is loaded before the check so the same copy can be written if defaults
			// are needed.
			File sfile = new File (index.getDataFolder(),"data/settings.yml");
			YamlConfiguration settingFile = YamlConfiguration.loadConfiguration(sfile);
			
			// Sums the 18 settings read through index.getSettings; a total of 0 is taken to mean
			// no settings exist yet, so defaults are written only then, and an existing all-zero
			// set is simply rewritten with the same values.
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

			
			
			if (settingsxp==0){
				
				// Every key defaults to 0, so all xp, ability and level messages start switched
				// off until the player toggles them in the settings menu.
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
					// settings.yml is saved only when defaults were written.
					settingFile.save(sfile);
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				
				
				}
			
			
			File jfile = new File (index.getDataFolder(),"data/jobs.yml");
			YamlConfiguration jobsFile = YamlConfiguration.loadConfiguration(jfile);
			String keyFarm = "Jobs.farmer.Players."+player.getName()+".";
			String keyMiner = "Jobs.miner.Players."+player.getName()+".";
			
			// A job record counts as new when level + xp is 0; it is then set to need 100, xp 0,
			// rewards 0 and level 0.
			int lvlm = jobsFile.getInt(keyMiner+"level");
			int xpm = jobsFile.getInt(keyMiner+"xp");
			int datam = xpm+lvlm;
			if (datam==0){
				// need 100 is the first threshold; the miner multiplies it by 1.5 and the farmer
				// by its level table on each level-up.
				jobsFile.set(keyMiner+"need",100);	
				jobsFile.set(keyMiner+"xp",0);
				jobsFile.set(keyMiner+"rewards",0);
				jobsFile.set(keyMiner+"level",0);
			}
			
			int lvlf = jobsFile.getInt(keyFarm+"level");
			int xpf = jobsFile.getInt(keyFarm+"xp");
			int dataf= xpf+lvlf;
			if (dataf==0){
				jobsFile.set(keyFarm+"need",100);
				jobsFile.set(keyFarm+"xp",0);
				jobsFile.set(keyFarm+"rewards",0);
				jobsFile.set(keyFarm+"level",0);
			}
			
			
			try {
				// jobs.yml is saved for every first-time player, even when both records already
				// existed and nothing changed.
				jobsFile.save(jfile);
			} catch (IOException e) {
				e.printStackTrace();
			}

		}	

	}

	/**
	 * Runs on every inventory click: it first builds the farm and miner info menus, both reward
	 * menus and the settings menu for the clicker from config, settings.yml and jobs.yml, then
	 * acts according to the open menu's title. Menus are identified by title text alone, so a
	 * title changed in createInventory must also change in its equalsIgnoreCase check below.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent event) throws SQLException {
		String GetPrefix = index.getConfig().getString("prefix");
		String prefix = GetPrefix.replace("&", "§");

		Player player = (Player) event.getWhoClicked();
		// getInventory is the top inventory of the open view, so a click in the player's own
		// inventory below a jobs menu matches the same title checks and is cancelled too.
		Inventory inv = event.getInventory();
		ItemStack current = event.getCurrentItem();
		// Settings menu has 54 slots (5 × 9 + 9), the info menus 27; the farm menu title comes
		// from the jobsNameFarmer language entry and is matched again later.
		Inventory invSettings = Bukkit.createInventory(null, 5 * 9 + 9, "§2Jobs §aSettings");
		Inventory invMineur = Bukkit.createInventory(null, 3 * 9, "§2Jobs §aMineur");
		Inventory invFarm = Bukkit.createInventory(null, 3 * 9, ChatColor.translateAlternateColorCodes('&',index.getLang().getString("jobsNameFarmer")));
		
		// The back arrow is recognised later by ItemMeta equality, so any item with this same name
		// and no lore triggers the back action.
		ItemStack backArrow = new ItemStack(Material.ARROW, 1);
		ItemMeta backArrowM = backArrow.getItemMeta();
		backArrowM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lRetour"));
		backArrow.setItemMeta(backArrowM);

		// Gray pane (data 7) named with a single space fills every slot left empty in each menu.
		ItemStack glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short)7);
		ItemMeta glassM = glass.getItemMeta();
		glassM.setDisplayName(" ");
		glass.setItemMeta(glassM);
		
		ItemStack HoeFarmer = new ItemStack(Material.DIAMOND_HOE, 1);
		ItemMeta HoeFarmerM = HoeFarmer.getItemMeta();
		HoeFarmerM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lJobs &2&lFarmeur"));
		HoeFarmer.setItemMeta(HoeFarmerM);
		
		invFarm.setItem(4, HoeFarmer);
		
		
		
		int weathXp = index.getConfig().getInt("wheatXp");
		int carotXp = index.getConfig().getInt("carotXp");
		int sugarcaneXp = index.getConfig().getInt("sugarcaneXp");
		int melonXp = index.getConfig().getInt("melonXp");
		int potatoXp = index.getConfig().getInt("potatoXp");
		int pumpkinXp = index.getConfig().getInt("pumpkinXp");
		int netherwartXp = index.getConfig().getInt("netherwartXp");

		int needlvl;
		
		// Crop icons take slots 10-16 of the farm menu and 27-33 of the settings menu, each
		// showing its xp and, except wheat, the level it unlocks at.
		ItemStack weath = new ItemStack(Material.WHEAT,1);
		ItemMeta weathM = weath.getItemMeta();
		weathM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lBlés"));
		weathM.setLore(Arrays.asList("§7Vous rapportes §a§l" + weathXp + " §7xp"));
		weath.setItemMeta(weathM);
		invFarm.setItem(10, weath);
		invSettings.setItem(27, weath);
		
		// needlvl is reused for each icon's unlock line and read fresh from config before each
		// one.
		needlvl = index.getConfig().getInt("carrotNeedLevel");
		ItemStack carrot = new ItemStack(Material.CARROT_ITEM,1);
		ItemMeta carrotM = carrot.getItemMeta();
		carrotM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6&lCarrote"));
		carrotM.setLore(Arrays.asList("§7Vous rapportes §a§l" + carotXp + " §7xp", "§aDébloqué au niveau §2"+needlvl));
		carrot.setItemMeta(carrotM);
		invFarm.setItem(11, carrot);
		invSettings.setItem(28, carrot);
		
		needlvl = index.getConfig().getInt("sugarcaneNeedLevel");
		ItemStack sugarcane = new ItemStack(Material.SUGAR_CANE,1);
		ItemMeta sugarcaneM = sugarcane.getItemMeta();
		sugarcaneM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lCanne a sucre"));
		sugarcaneM.setLore(Arrays.asList("§7Vous rapportes §a§l" + sugarcaneXp + " §7xp", "§aDébloqué au niveau §2"+needlvl));
		sugarcane.setItemMeta(sugarcaneM);
		invFarm.setItem(12, sugarcane);
		invSettings.setItem(29, sugarcane);
		
		needlvl = index.getConfig().getInt("melonNeedLevel");
		ItemStack melon = new ItemStack(Material.MELON_BLOCK,1);
		ItemMeta melonM = melon.getItemMeta();
		melonM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&2&lMelon"));
		melonM.setLore(Arrays.asList("§7Vous rapportes §a§l" + melonXp + " §7xp", "§aDébloqué au niveau §2"+needlvl));
		melon.setItemMeta(melonM);
		invFarm.setItem(13, melon);
		invSettings.setItem(30, melon);

		needlvl = index.getConfig().getInt("potatoNeedLevel");
		ItemStack potato = new ItemStack(Material.POTATO_ITEM,1);
		ItemMeta potatoM = potato.getItemMeta();
		potatoM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lPomme de terre"));
		potatoM.setLore(Arrays.asList("§7Vous rapportes §a§l" + potatoXp + " §7xp", "§aDébloqué au niveau §2"+needlvl));
		potato.setItemMeta(potatoM);
		invFarm.setItem(14, potato);
		invSettings.setItem(31, potato);
		
		needlvl = index.getConfig().getInt("pumpkinNeedLevel");
		ItemStack pumpkin = new ItemStack(Material.PUMPKIN,1);
		ItemMeta pumpkinM = pumpkin.getItemMeta();
		pumpkinM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6&lCitrouille"));
		pumpkinM.setLore(Arrays.asList("§7Vous rapportes §a§l" + pumpkinXp + " §7xp", "§aDébloqué au niveau §2"+needlvl));
		pumpkin.setItemMeta(pumpkinM);
		invFarm.setItem(15, pumpkin);
		invSettings.setItem(32, pumpkin);
		
		needlvl = index.getConfig().getInt("netherwartsNeedLevel");
		ItemStack netherwarts = new ItemStack(Material.NETHER_STALK,1);
		ItemMeta netherwartsM = netherwarts.getItemMeta();
		netherwartsM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lVerrue du nether"));
		netherwartsM.setLore(Arrays.asList("§7Vous rapportes §a§l" + netherwartXp + " §7xp", "§aDébloqué au niveau §2"+needlvl));
		netherwarts.setItemMeta(netherwartsM);
		invFarm.setItem(16, netherwarts);
		
		invFarm.setItem(22, backArrow);
		
		invSettings.setItem(33, netherwarts);
		// Fills each still-empty slot of the 27 with glass, after the real items are placed, so it
		// never covers them.
		for(int i = 0; i < 27; ++i) {
			if(invFarm.getItem(i) == null) {
				invFarm.setItem(i, glass);
			}
		}
		
		
		
		int stoneXp = index.getConfig().getInt("stoneXp");
		int coalXp = index.getConfig().getInt("coalXp");
		int redstoneXp = index.getConfig().getInt("redstoneXp");
		int lapisXp = index.getConfig().getInt("lapisXp");
		int ironXp = index.getConfig().getInt("ironXp");
		int goldXp = index.getConfig().getInt("goldXp");
		int diamondXp = index.getConfig().getInt("diamondXp");
		int emeraldXp = index.getConfig().getInt("emeraldXp");
				
		String stoneXpString = stoneXp+"";
		String coalXpString = coalXp+"";
		String redstoneXpString = redstoneXp+"";
		String lapisXpString = lapisXp+"";
		String ironXpString = ironXp+"";
		String goldXpString = goldXp+"";
		String diamondXpString = diamondXp+"";
		String emeraldXpString = emeraldXp+"";
	
		// Player head (SKULL_ITEM data 3) showing the clicker, with lore explaining the settings
		// menu, placed at slot 4.
		String skullPlayerName2 = player.getName();
		ItemStack playerSkull2 = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta skullMeta2 = (SkullMeta) playerSkull2.getItemMeta();
		skullMeta2.setOwner(skullPlayerName2); 
		skullMeta2.setLore(Arrays.asList("§7Ce menu vous permet de", "§7choisir si vous souhaitez", "§7que les messages de gains", "§7d'exp soit activéq ou", "§7desactivéq pour chacun des blocks"));
		playerSkull2.setItemMeta(skullMeta2);
		invSettings.setItem(4, playerSkull2);
		
		ItemStack Pick = new ItemStack(Material.DIAMOND_PICKAXE, 1);
		ItemMeta PickM = Pick.getItemMeta();
		PickM.setDisplayName("§a§lJobs §2§lMineur");
		PickM.setLore(Arrays.asList("§7Chacun de ces blocks vous rapporte", "§7de l'exp quand vous les cassés!"));
		Pick.setItemMeta(PickM);
		invMineur.setItem(4, Pick);
		
		ItemStack Iron2 = new ItemStack(Material.IRON_ORE, 1);
		ItemMeta IronM2 = Iron2.getItemMeta();
		IronM2.setDisplayName("§7§lMinerais de fer");
		IronM2.setLore(Arrays.asList("§7Vous raportes §a§l"+ironXpString+" §7xp"));
		Iron2.setItemMeta(IronM2);
		invMineur.setItem(14, Iron2);
		
		ItemStack Gold2 = new ItemStack(Material.GOLD_ORE, 1);
		ItemMeta GoldM2 = Gold2.getItemMeta();
		GoldM2.setDisplayName("§e§lMinerais d'or");
		GoldM2.setLore(Arrays.asList("§7Vous raportes §a§l"+goldXpString+" §7xp"));
		Gold2.setItemMeta(GoldM2);
		invMineur.setItem(15, Gold2);
		
		// Mining icons occupy miner slots 9-12 and 14-17, leaving 13 for glass, and settings slots
		// 9-16.
		ItemStack Stone = new ItemStack(Material.STONE, 1);
		ItemMeta StoneM = Stone.getItemMeta();
		StoneM.setDisplayName("§7§lBlock de stone");
		StoneM.setLore(Arrays.asList("§7Vous raportes §a§l"+stoneXpString+" §7xp"));
		Stone.setItemMeta(StoneM);
		invMineur.setItem(9, Stone);
		invSettings.setItem(9, Stone);
		
		needlvl = index.getConfig().getInt("coalNeedLevel");
		ItemStack coal = new ItemStack(Material.COAL_ORE, 1);
		ItemMeta coalM = coal.getItemMeta();
		coalM.setDisplayName("§8§lMinerais de charbon");
		coalM.setLore(Arrays.asList("§7Vous raportes §a§l"+coalXpString+" §7xp", "§aDébloqué au niveau §2"+needlvl));
		coal.setItemMeta(coalM);
		invMineur.setItem(10, coal);
		invSettings.setItem(10, coal);
		
		needlvl = index.getConfig().getInt("redstoneNeedLevel");
		ItemStack redstone = new ItemStack(Material.REDSTONE_ORE, 1);
		ItemMeta redstoneM = redstone.getItemMeta();
		redstoneM.setDisplayName("§c§lMinerais de redstone");
		redstoneM.setLore(Arrays.asList("§7Vous raportes §a§l"+redstoneXpString+" §7xp", "§aDébloqué au niveau §2"+needlvl));
		redstone.setItemMeta(redstoneM);
		invMineur.setItem(11, redstone);
		invSettings.setItem(11, redstone);
		
		
		needlvl = index.getConfig().getInt("lapisNeedLevel");
		ItemStack lapis = new ItemStack(Material.LAPIS_ORE, 1);
		ItemMeta lapisM = lapis.getItemMeta();
		lapisM.setDisplayName("§1§lMinerais de lapis");
		lapisM.setLore(Arrays.asList("§7Vous raportes §a§l"+lapisXpString+" §7xp", "§aDébloqué au niveau §2"+needlvl));
		lapis.setItemMeta(lapisM);
		invMineur.setItem(12, lapis);
		invSettings.setItem(12, lapis);
		
		needlvl = index.getConfig().getInt("ironNeedLevel");
		ItemStack iron = new ItemStack(Material.IRON_ORE, 1);
		ItemMeta ironM = iron.getItemMeta();
		ironM.setDisplayName("§7§lMinerais de fer");
		ironM.setLore(Arrays.asList("§7Vous raportes §a§l"+ironXpString+" §7xp", "§aDébloqué au niveau §2"+needlvl));
		iron.setItemMeta(ironM);
		// Puts an iron icon with an unlock line into slot 14, replacing the one set there above;
		// gold at slot 15 is handled the same way.
		invMineur.setItem(14, iron);
		invSettings.setItem(13, iron);
		
		needlvl = index.getConfig().getInt("goldNeedLevel");
		ItemStack gold = new ItemStack(Material.GOLD_ORE, 1);
		ItemMeta goldM = gold.getItemMeta();
		goldM.setDisplayName("§e§lMinerais d'or");
		goldM.setLore(Arrays.asList("§7Vous raportes §a§l"+goldXpString+" §7xp", "§aDébloqué au niveau §2"+needlvl));
		gold.setItemMeta(goldM);
		invMineur.setItem(15, gold);
		invSettings.setItem(14, gold);
		
		needlvl = index.getConfig().getInt("diamondNeedLevel");
		ItemStack diamond = new ItemStack(Material.DIAMOND_ORE, 1);
		ItemMeta diamondM = diamond.getItemMeta();
		diamondM.setDisplayName("§b§lMinerais de diamands");
		diamondM.setLore(Arrays.asList("§7Vous raportes §a§l"+diamondXpString+" §7xp", "§aDébloqué au niveau §2"+needlvl));
		diamond.setItemMeta(diamondM);
		invMineur.setItem(16, diamond);
		invSettings.setItem(15, diamond);
		
		needlvl = index.getConfig().getInt("emeraldNeedLevel");
		ItemStack emerald = new ItemStack(Material.EMERALD_ORE, 1);
		ItemMeta emeraldM = emerald.getItemMeta();
		emeraldM.setDisplayName("§2§lMinerais d'emeraudes");
		emeraldM.setLore(Arrays.asList("§7Vous raportes §a§l"+emeraldXpString+" §7xp", "§aDébloqué au niveau §2"+needlvl));
		emerald.setItemMeta(emeraldM);
		invMineur.setItem(17, emerald);
		invSettings.setItem(16, emerald);
		
		
		
		
		invMineur.setItem(22, backArrow);
		
		for(int i = 0; i < 27; ++i) {
			if(invMineur.getItem(i) == null) {
				invMineur.setItem(i, glass);
			}
		}
		
		// Material1 and color1 are reassigned for every reward level in the loops below.
		Material Material1 = Material.HOPPER_MINECART;
		ChatColor color1 = ChatColor.RED;

		File jfile = new File(index.getDataFolder(),"data/jobs.yml");
		YamlConfiguration jobsFile = YamlConfiguration.loadConfiguration(jfile);
		
		String keyMiner = "Jobs.miner.Players."+player.getName()+".";
		String keyFarmer = "Jobs.farmer.Players."+player.getName()+".";
		
		// Miner level and last claimed reward level together decide each reward icon's state.
		int playerLvl = jobsFile.getInt(keyMiner + "level");
		int playerreward = jobsFile.getInt(keyMiner + "rewards");
		Inventory invMineurRewards = Bukkit.createInventory(null, 6*9, "§2Rewards §aMineur");


		ItemStack newlvlreward = new ItemStack(Material1, 1);
		ItemMeta newlvlrewardM = newlvlreward.getItemMeta();

		int counter2 = 0;
		int slot3 = 18;
		String skullPlayerName = player.getName();
		ItemStack playerSkull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta skullMeta = (SkullMeta) playerSkull.getItemMeta();
		skullMeta.setOwner(skullPlayerName);
		playerSkull.setItemMeta(skullMeta);
		invMineurRewards.setItem(4, playerSkull);
		ItemStack PickMiner = new ItemStack(Material.DIAMOND_PICKAXE, 1);
		ItemMeta PickMinerM = PickMiner.getItemMeta();
		PickMinerM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lRewards &2&lMineur"));
		PickMiner.setItemMeta(PickMinerM);
		invMineurRewards.setItem(0, PickMiner);
		invMineurRewards.setItem(8, PickMiner);
		// One icon per level 1-25. Three tests run in order and the last match wins: claimed
		// (rewards ≥ level) is a hopper minecart, otherwise a chest minecart, and a level above
		// the player's is a red pane (data 14). E.g. level 3 and rewards 1: level 1 hopper, 2-3
		// chest, 4-25 red.
		while(counter2 < 25) {
			counter2++;
			if(playerreward >= counter2) { 
				color1 = ChatColor.GREEN;
				Material1 = Material.HOPPER_MINECART;
				newlvlreward = new ItemStack(Material1, 1);
			}
			if(playerreward < counter2) { 
				color1 = ChatColor.GREEN;
				Material1 = Material.STORAGE_MINECART;
				newlvlreward = new ItemStack(Material1, 1);
			}
			if(playerLvl < counter2) { 
				color1 = ChatColor.RED;
				Material1 = Material.STAINED_GLASS_PANE;
				newlvlreward = new ItemStack(Material1, 1, (short) 14);
			}
			// Lore combines the config list descpM<level> with
			// index.MinerAbilitiesBonusCalculator(level), then passes every line through Op.
			List<String> GetConfigList = index.getConfig().getStringList("descpM" + counter2);
			List<String> BonusList = index.MinerAbilitiesBonusCalculator(counter2);
			List<String> newList = new ArrayList<>();
			newList.addAll(GetConfigList);
			newList.addAll(BonusList);
			newList.replaceAll(new Op());
			// The name shows Niveau <n> in green or red; reward clicks later find the level by
			// searching this text.
			newlvlrewardM.setDisplayName(color1+"Niveau "+counter2);
			newlvlrewardM.setLore(newList);
			// Slots start at 18: levels 1-18 fill 18-35, one slot is skipped, and 19-25 fill
			// 37-43, leaving 36 and 44 for glass.
			if(counter2 == 19) {
				slot3++;
			}
			newlvlreward.setItemMeta(newlvlrewardM);
			invMineurRewards.setItem(slot3, newlvlreward);
			slot3++;
		}
		
		
		
		
		int playerLvlF = (jobsFile.getInt(keyFarmer + "level"));
		int playerrewardF = jobsFile.getInt(keyFarmer + "rewards");
		Inventory invFarmerRewards = Bukkit.createInventory(null, 6 * 9, "§2Rewards §aFarmer");

		// Fresh stack and meta for the farmer loop; the stack type is reassigned inside the loop
		// anyway.
		newlvlreward = new ItemStack(Material1, 1);
		newlvlrewardM = newlvlreward.getItemMeta();
		
		int counter = 0;
		int slotF = 18;
		
		// Back arrows go to slot 49 of both reward menus, before the glass fill so they are not
		// covered.
		invFarmerRewards.setItem(49, backArrow);
		invMineurRewards.setItem(49, backArrow);

		// Same three-state scheme and slot layout as the miner loop, using farmer level, farmer
		// rewards and descpF<level> with FarmerAbilitiesBonusCalculator.
		while(counter < 25) {
			counter++;
			if(playerrewardF >= counter) { 
				color1 = ChatColor.GREEN;
				Material1 = Material.HOPPER_MINECART;
				newlvlreward = new ItemStack(Material1, 1);
			}
			if(playerrewardF < counter) { 
				color1 = ChatColor.GREEN;
				Material1 = Material.STORAGE_MINECART;
				newlvlreward = new ItemStack(Material1, 1);
			}
			if(playerLvlF < counter) { 
				color1 = ChatColor.RED;
				Material1 = Material.STAINED_GLASS_PANE;
				newlvlreward = new ItemStack(Material1, 1, (short) 14);
			}
			List<String> GetConfigList = index.getConfig().getStringList("descpF" + counter);
			List<String> BonusList = index.FarmerAbilitiesBonusCalculator(counter);
			List<String> newList = new ArrayList<>();
			newList.addAll(GetConfigList);
			newList.addAll(BonusList);
			newList.replaceAll(new Op());
			newlvlrewardM.setDisplayName(color1+"Niveau "+counter);
			newlvlrewardM.setLore(newList);
			if(counter == 19) {
				slotF++;
			}
			newlvlreward.setItemMeta(newlvlrewardM);
			invFarmerRewards.setItem(slotF, newlvlreward);
			slotF++;
		}
		
		
		
		ItemStack HoeFarmer4 = new ItemStack(Material.DIAMOND_HOE, 1);
		ItemMeta HoeFarmerM4 = HoeFarmer4.getItemMeta();
		HoeFarmerM4.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a&lRewards &2&lFarmeur"));
		HoeFarmer4.setItemMeta(HoeFarmerM4);
		invFarmerRewards.setItem(0, HoeFarmer4);
		invFarmerRewards.setItem(8, HoeFarmer4);
		invFarmerRewards.setItem(4, playerSkull);
		
		
		// Glass fill for all 54 slots of both reward menus after every real item is placed.
		for(int i = 0; i < 54; ++i) {
			if(invFarmerRewards.getItem(i) == null) {
				invFarmerRewards.setItem(i, glass);
			}
		}
		for(int i = 0; i < 54; ++i) {
			if(invMineurRewards.getItem(i) == null) {
				invMineurRewards.setItem(i, glass);
			}
		}
		// Empty-slot clicks end here, after every menu has been built but before any title is
		// matched, so they are never cancelled.
		if (current == null) {
			return;
		}
		// Each setting comes from index.getSettings; 0 and 1 pick the toggle icon, and any other
		// value leaves the slot to the glass fill, except stone, whose slot is pre-set.
		int StoneValue = 9;
		int CoalValue = 9;
		int RedstoneValue = 9;
		int LapisValue = 9;
		int IronValue = 9;
		int GoldValue = 9;
		int DiamondValue = 9;
		int EmeraldValue = 9;
		int weathValue = 9;
		int carrotValue = 9;
		int sugarValue = 9;
		int melonValue = 9;
		int potatosValue = 9;
		int pumpkinValue = 9;
		int netherwartsValue = 9;
		int abilitiesfValue = 9;
		int abilitiesMValue = 9;
		int nolvlValue = 9;
				
		StoneValue = index.getSettings(player, "stone");
		CoalValue = index.getSettings(player, "coal");
		RedstoneValue = index.getSettings(player, "redstone");
		LapisValue = index.getSettings(player, "lapis");
		IronValue = index.getSettings(player, "iron");
		GoldValue = index.getSettings(player, "gold");
		DiamondValue = index.getSettings(player, "diamond");
		EmeraldValue = index.getSettings(player, "emerald");
		weathValue = index.getSettings(player, "weath");
		carrotValue = index.getSettings(player, "carrot");
		sugarValue = index.getSettings(player, "sugarcane");
		melonValue = index.getSettings(player, "melon");
		potatosValue = index.getSettings(player, "potatos");
		pumpkinValue = index.getSettings(player, "pumpkin");
		netherwartsValue = index.getSettings(player, "netherwarts");
		abilitiesfValue = index.getSettings(player, "abilitiesf");
		abilitiesMValue = index.getSettings(player, "abilitiesm");
		nolvlValue = index.getSettings(player, "nolevel");
				
		// Lime dye (data 10) shows enabled and red dye (data 1) disabled; the display name carries
		// the state that the click code later matches.
		ItemStack Stona = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta StonaM = Stona.getItemMeta();
		StonaM.setDisplayName(ChatColor.GREEN + "Stone Activé");
		StonaM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		Stona.setItemMeta(StonaM);
		
		// Stone's toggle slot is pre-set to enabled and then replaced by the stored state when
		// that is 0 or 1.
		invSettings.setItem(9*2, Stona);
		
		ItemStack Stond = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta StondM = Stond.getItemMeta();
		StondM.setDisplayName(ChatColor.RED + "Stone Désactivé");
		StondM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		Stond.setItemMeta(StondM);
		
		if(StoneValue == 0) {
			invSettings.setItem(9*2, Stond);
		}else if(StoneValue == 1) {
			invSettings.setItem(9*2, Stona);
		}
		
		
		
		
		ItemStack CoalA = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta CoalAM = CoalA.getItemMeta();
		CoalAM.setDisplayName(ChatColor.GREEN + "Coal Activé");
		CoalAM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		CoalA.setItemMeta(CoalAM);
		
		ItemStack Coald = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta CoalMd = Coald.getItemMeta();
		CoalMd.setDisplayName(ChatColor.RED + "Coal Désactivé");
		CoalMd.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		Coald.setItemMeta(CoalMd);
		
		if(CoalValue == 0) {
			// Mining toggles sit in row 18-26, one slot below each icon in row 9-16, with the
			// miner abilities toggle at 26.
			invSettings.setItem(9*2 + 1, Coald);
		}else if(CoalValue == 1) {
			invSettings.setItem(9*2 + 1, CoalA);
		}
		
		ItemStack RedStone = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta RedStoneM = RedStone.getItemMeta();
		RedStoneM.setDisplayName(ChatColor.GREEN + "Redstone Activé");
		RedStoneM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		RedStone.setItemMeta(RedStoneM);
		
		ItemStack RedStoned = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta RedStoneMd = RedStoned.getItemMeta();
		RedStoneMd.setDisplayName(ChatColor.RED + "Redstone Désactivé");
		RedStoneMd.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		RedStoned.setItemMeta(RedStoneMd);
		
		if(RedstoneValue == 0) {
			invSettings.setItem(9*2 + 2, RedStoned);
		}else if(RedstoneValue == 1) {
			invSettings.setItem(9*2 + 2, RedStone);
		}
		
		ItemStack Lapis = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta LapisM = Lapis.getItemMeta();
		LapisM.setDisplayName(ChatColor.GREEN + "Lapis Activé");
		LapisM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		Lapis.setItemMeta(LapisM);
		
		ItemStack Lapisd = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta LapisMd = Lapisd.getItemMeta();
		LapisMd.setDisplayName(ChatColor.RED + "Lapis Désactivé");
		LapisMd.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		Lapisd.setItemMeta(LapisMd);
		
		if(LapisValue == 0) {
			invSettings.setItem(9*2 + 3, Lapisd);
		}else if(LapisValue == 1) {
			invSettings.setItem(9*2 + 3, Lapis);
		}
		
		ItemStack Iron = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta IronM = Iron.getItemMeta();
		IronM.setDisplayName(ChatColor.GREEN + "Iron Activé");
		IronM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		Iron.setItemMeta(IronM);
		
		ItemStack Irond = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta IronMd = Irond.getItemMeta();
		IronMd.setDisplayName(ChatColor.RED + "Iron Désactivé");
		IronMd.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		Irond.setItemMeta(IronMd);
		
		if(IronValue == 0) {
			invSettings.setItem(9*2 + 4, Irond);
		}else if(IronValue == 1) {
			invSettings.setItem(9*2 + 4, Iron);
		}
		
		
		
		ItemStack Gold = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta GoldM = Gold.getItemMeta();
		GoldM.setDisplayName(ChatColor.GREEN + "Gold Activé");
		GoldM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		Gold.setItemMeta(GoldM);
		
		ItemStack Goldd = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta GoldMd = Goldd.getItemMeta();
		GoldMd.setDisplayName(ChatColor.RED + "Gold Désactivé");
		GoldMd.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		Goldd.setItemMeta(GoldMd);
		
		if(GoldValue == 0) {
			invSettings.setItem(9*2 + 5, Goldd);
		}else if(GoldValue == 1) {
			invSettings.setItem(9*2 + 5, Gold);
		}
		
		
		
		
		
		ItemStack Diamond = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta DiamondM = Diamond.getItemMeta();
		DiamondM.setDisplayName(ChatColor.GREEN + "Diamond Activé");
		DiamondM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		Diamond.setItemMeta(DiamondM);
		
		ItemStack Diamondd = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta DiamondMd = Diamondd.getItemMeta();
		DiamondMd.setDisplayName(ChatColor.RED + "Diamond Désactivé");
		DiamondMd.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		Diamondd.setItemMeta(DiamondMd);
		
		if(DiamondValue == 0) {
			invSettings.setItem(9*2 + 6, Diamondd);
		}else if(DiamondValue == 1) {
			invSettings.setItem(9*2 + 6, Diamond);
		}
		
		ItemStack Emerald = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta EmeraldM = Emerald.getItemMeta();
		EmeraldM.setDisplayName(ChatColor.GREEN + "Emerald Activé");
		EmeraldM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		Emerald.setItemMeta(EmeraldM);
		
		ItemStack Emeraldd = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta EmeraldMd = Emeraldd.getItemMeta();
		EmeraldMd.setDisplayName(ChatColor.RED + "Emerald Désactivé");
		EmeraldMd.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		Emeraldd.setItemMeta(EmeraldMd);
		
		if(EmeraldValue == 0) {
			invSettings.setItem(9*2 + 7, Emeraldd);
		}else if(EmeraldValue == 1) {
			invSettings.setItem(9*2 + 7, Emerald);
		}
		

		//Mineur abilities
		
		ItemStack AbilitiesMSet = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta AbilitiesMSetM = AbilitiesMSet.getItemMeta();
		AbilitiesMSetM.setDisplayName(ChatColor.GREEN + "Abilities Mineur Activé");
		AbilitiesMSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		AbilitiesMSet.setItemMeta(AbilitiesMSetM);
		
		ItemStack AbilitiesMUnSet = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta AbilitiesMUnSetM = AbilitiesMUnSet.getItemMeta();
		AbilitiesMUnSetM.setDisplayName(ChatColor.RED + "Abilities Mineur Désactivé");
		AbilitiesMUnSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		AbilitiesMUnSet.setItemMeta(AbilitiesMUnSetM);
		
		if(abilitiesMValue == 0) {
			invSettings.setItem(9*2 + 8, AbilitiesMUnSet);
		}else if(abilitiesMValue == 1) {
			invSettings.setItem(9*2 + 8, AbilitiesMSet);
		}
		
		//farmer
		ItemStack WeathSet = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta WeathSetM = WeathSet.getItemMeta();
		WeathSetM.setDisplayName(ChatColor.GREEN + "Blé Activé");
		WeathSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		WeathSet.setItemMeta(WeathSetM);
		
		ItemStack WeathUnSet = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta WeathUnSetM = WeathUnSet.getItemMeta();
		WeathUnSetM.setDisplayName(ChatColor.RED + "Blé Désactivé");
		WeathUnSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		WeathUnSet.setItemMeta(WeathUnSetM);
		
		if(weathValue == 0) {
			// Farmer toggles use row 36-44, below the crop icons at 27-33, with the farmer
			// abilities toggle at 43 and nolevel at 44.
			invSettings.setItem(9*4, WeathUnSet);
		}else if(weathValue == 1) {
			invSettings.setItem(9*4, WeathSet);
		}
		
		
		ItemStack carrotSet = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta carrotSetM = carrotSet.getItemMeta();
		carrotSetM.setDisplayName(ChatColor.GREEN + "Carotte Activé");
		carrotSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		carrotSet.setItemMeta(carrotSetM);
		
		ItemStack carrotUnSet = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta carrotUnSetM = carrotUnSet.getItemMeta();
		carrotUnSetM.setDisplayName(ChatColor.RED + "Carotte Désactivé");
		carrotUnSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		carrotUnSet.setItemMeta(carrotUnSetM);
		
		if(carrotValue == 0) {
			invSettings.setItem(9*4 +1, carrotUnSet);
		}else if(carrotValue == 1) {
			invSettings.setItem(9*4 +1, carrotSet);
		}
		
		
		ItemStack sugarSet = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta sugarSetM = sugarSet.getItemMeta();
		sugarSetM.setDisplayName(ChatColor.GREEN + "Canne a sucre Activé");
		sugarSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		sugarSet.setItemMeta(sugarSetM);

		ItemStack sugarUnSet = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta sugarUnSetM = sugarUnSet.getItemMeta();
		sugarUnSetM.setDisplayName(ChatColor.RED + "Canne a sucre Désactivé");
		sugarUnSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		sugarUnSet.setItemMeta(sugarUnSetM);
		
		if(sugarValue == 0) {
			invSettings.setItem(9*4 +2, sugarUnSet);
		}else if(sugarValue == 1) {
			invSettings.setItem(9*4 +2, sugarSet);
		}
		
		
		ItemStack melonSet = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta melonSetM = melonSet.getItemMeta();
		melonSetM.setDisplayName(ChatColor.GREEN + "Melon Activé");
		melonSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		melonSet.setItemMeta(melonSetM);

		ItemStack melonUnSet = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta melonUnSetM = melonUnSet.getItemMeta();
		melonUnSetM.setDisplayName(ChatColor.RED + "Melon Désactivé");
		melonUnSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		melonUnSet.setItemMeta(melonUnSetM);
		
		if(melonValue == 0) {
			invSettings.setItem(9*4 +3, melonUnSet);
		}else if(melonValue == 1) {
			invSettings.setItem(9*4 +3, melonSet);
		}
		
		
		ItemStack potatosSet = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta potatosSetM = potatosSet.getItemMeta();
		potatosSetM.setDisplayName(ChatColor.GREEN + "Pomme de terre Activé");
		potatosSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		potatosSet.setItemMeta(potatosSetM);

		ItemStack potatosUnSet = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta potatosUnSetM = melonUnSet.getItemMeta();
		potatosUnSetM.setDisplayName(ChatColor.RED + "Pomme de terre Désactivé");
		potatosUnSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		potatosUnSet.setItemMeta(potatosUnSetM);
		
		if(potatosValue == 0) {
			invSettings.setItem(9*4 +4, potatosUnSet);
		}else if(potatosValue == 1) {
			invSettings.setItem(9*4 +4, potatosSet);
		}
		
		
		ItemStack pumpkinSet = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta pumpkinSetM = pumpkinSet.getItemMeta();
		pumpkinSetM.setDisplayName(ChatColor.GREEN + "Citrouille Activé");
		pumpkinSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		pumpkinSet.setItemMeta(pumpkinSetM);
		
		ItemStack pumpkinUnSet = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta pumpkinUnSetM = pumpkinUnSet.getItemMeta();
		pumpkinUnSetM.setDisplayName(ChatColor.RED + "Citrouille Désactivé");
		pumpkinUnSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		pumpkinUnSet.setItemMeta(pumpkinUnSetM);
		
		if(pumpkinValue == 0) {
			invSettings.setItem(9*4 +5, pumpkinUnSet);
		}else if(pumpkinValue == 1) {
			invSettings.setItem(9*4 +5, pumpkinSet);
		}
		
		
		ItemStack netherwartsSet = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta netherwartsSetM = netherwartsSet.getItemMeta();
		netherwartsSetM.setDisplayName(ChatColor.GREEN + "Netherwarts Activé");
		netherwartsSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		netherwartsSet.setItemMeta(netherwartsSetM);

		ItemStack netherwartsUnSet = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta netherwartsUnSetM = netherwartsUnSet.getItemMeta();
		netherwartsUnSetM.setDisplayName(ChatColor.RED + "Netherwarts Désactivé");
		netherwartsUnSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		netherwartsUnSet.setItemMeta(netherwartsUnSetM);
		
		if(netherwartsValue == 0) {
			invSettings.setItem(9*4 +6, netherwartsUnSet);
		}else if(netherwartsValue == 1) {
			invSettings.setItem(9*4 +6, netherwartsSet);
		}
		
		ItemStack AbilitiesFSet = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta AbilitiesFSetM = AbilitiesFSet.getItemMeta();
		AbilitiesFSetM.setDisplayName(ChatColor.GREEN + "Abilities Farmer Activé");
		AbilitiesFSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		AbilitiesFSet.setItemMeta(AbilitiesFSetM);

		ItemStack AbilitiesFUnSet = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta AbilitiesFUnSetM = AbilitiesFUnSet.getItemMeta();
		AbilitiesFUnSetM.setDisplayName(ChatColor.RED + "Abilities Farmer Désactivé");
		AbilitiesFUnSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		AbilitiesFUnSet.setItemMeta(AbilitiesFUnSetM);
		
		if(abilitiesfValue == 0) {
			invSettings.setItem(9*4 +7, AbilitiesFUnSet);
		}else if(abilitiesfValue == 1) {
			invSettings.setItem(9*4 +7, AbilitiesFSet);
		}
		
		ItemStack NoLevelSet = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemMeta NoLevelSetM = NoLevelSet.getItemMeta();
		NoLevelSetM.setDisplayName(ChatColor.GREEN + "NoLevel Activé");
		NoLevelSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour désactiver"));
		NoLevelSet.setItemMeta(NoLevelSetM);

		ItemStack NoLevelUnSet = new ItemStack(Material.INK_SACK, 1, (short) 1);
		ItemMeta NoLevelUnSetM = NoLevelUnSet.getItemMeta();
		NoLevelUnSetM.setDisplayName(ChatColor.RED + "NoLevel Désactivé");
		NoLevelUnSetM.setLore(Arrays.asList(ChatColor.GRAY + "Cliquez pour activer"));
		NoLevelUnSet.setItemMeta(NoLevelUnSetM);
		
		if(nolvlValue == 0) {
			invSettings.setItem(9*4 +8, NoLevelUnSet);
		}else if(nolvlValue == 1) {
			invSettings.setItem(9*4 +8, NoLevelSet);
		}
		
		
		
		// Back arrow at slot 49, the centre of the bottom row.
		invSettings.setItem(9*5 + 4, backArrow);
		
		ItemStack AbilitiesM = new ItemStack(Material.DIAMOND_PICKAXE, 1);
		ItemMeta AbilitiesMM = AbilitiesM.getItemMeta();
		AbilitiesMM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&2&lAbilities &a&lMineur"));
		AbilitiesM.setItemMeta(AbilitiesMM);
		// 8 × 2 + 1 = 17, 8 × 4 + 2 = 34 and 8 × 4 + 3 = 35 put the abilities and no-level labels
		// just after the item rows, directly above their toggles at 26, 43 and 44.
		invSettings.setItem(8 * 2 + 1, AbilitiesM);
		
		ItemStack AbilitiesF = new ItemStack(Material.DIAMOND_HOE, 1);
		ItemMeta AbilitiesFM = AbilitiesF.getItemMeta();
		AbilitiesFM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&2&lAbilities &a&lFarmer"));
		AbilitiesF.setItemMeta(AbilitiesFM);
		invSettings.setItem(8 * 4 + 2, AbilitiesF);
		
		
		ItemStack NoLevel = new ItemStack(Material.BARRIER, 1);
		ItemMeta NoLevelM = NoLevel.getItemMeta();
		NoLevelM.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&c&lNo Level"));
		NoLevelM.setLore(Arrays.asList(ChatColor.translateAlternateColorCodes('&',"&7Permet d'activer/desactiver le message quand "),ChatColor.translateAlternateColorCodes('&',"&7vous n'avez pas le niveau pour xp avec un block")));
		NoLevel.setItemMeta(NoLevelM);
		invSettings.setItem(8 * 4 + 3, NoLevel);
		
		
		// Glass fill runs last, after every toggle and label is placed.
		for(int i = 0; i < 54; ++i) {
			if(invSettings.getItem(i) == null) {
				invSettings.setItem(i, glass);
			}
		}
				
		
		
		// Main menu, matched only by title; its items are told apart by material alone: pickaxe
		// opens the miner info, hoe the farm info, emerald the miner rewards, diamond the farmer
		// rewards and book the settings.
		if (inv.getName().equalsIgnoreCase("§2Jobs")) {
			// Cancelling keeps items in the menu from being taken or moved by the click.
			event.setCancelled(true);
			// current is non-null here because of the earlier return; a matching arrow closes the
			// menu and makes the player run the jobs command.
			if(backArrow.getItemMeta().equals(event.getCurrentItem().getItemMeta())) {
				player.closeInventory();
				player.performCommand("jobs");
			}
			if(current.getType() == Material.DIAMOND_PICKAXE) {
				player.openInventory(invMineur);
			}
			if(current.getType() == Material.DIAMOND_HOE) {
				player.openInventory(invFarm);
			}
			if(current.getType() == Material.EMERALD) {
				player.openInventory(invMineurRewards);
			}
			if(current.getType() == Material.DIAMOND) {
				player.openInventory(invFarmerRewards);
			}
			if(current.getType() == Material.BOOK) {
				player.openInventory(invSettings);
			}
		}

		// The farm info menu handles only the back arrow; every other click there is just
		// cancelled.
		if (inv.getName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',index.getLang().getString("jobsNameFarmer")))) {
			event.setCancelled(true);
			if(backArrow.getItemMeta().equals(event.getCurrentItem().getItemMeta())) {
				player.closeInventory();
				player.performCommand("jobs");
			}
		}
		
		if(inv.getName().equalsIgnoreCase("§2Rewards §aMineur")) {
			event.setCancelled(true);
			if(backArrow.getItemMeta().equals(event.getCurrentItem().getItemMeta())) {
				player.closeInventory();
				player.performCommand("jobs");
			}
			// Only chest minecarts, levels reached but not yet claimed, can be claimed; hoppers
			// and red panes do nothing when clicked.
			if(current.getType() == Material.STORAGE_MINECART && current.getItemMeta().getDisplayName() != null) {
				ItemMeta clickedMeta = current.getItemMeta();

				// Rewards are claimed strictly in order: a branch pays only when its level equals
				// rewards + 1. E.g. rewards 2 makes level 3 claimable, while clicking level 5
				// sends the not-yet message.
				int lvl = playerreward;
				int newlvlrewards = lvl + 1;
				// contains is a substring test, so Niveau 1 would also match Niveau 10 to Niveau
				// 19; those are excluded here. Levels 3-9 need no exclusion because no level above
				// 25 is shown.
				if(clickedMeta.getDisplayName().contains("Niveau 1") && !clickedMeta.getDisplayName().contains("10") 
						&& !clickedMeta.getDisplayName().contains("11") &&
						!clickedMeta.getDisplayName().contains("12") && !clickedMeta.getDisplayName().contains("13") &&
						!clickedMeta.getDisplayName().contains("14") && !clickedMeta.getDisplayName().contains("15") &&
						!clickedMeta.getDisplayName().contains("16") && !clickedMeta.getDisplayName().contains("17") &&
						!clickedMeta.getDisplayName().contains("18") && !clickedMeta.getDisplayName().contains("19")) {
					if(newlvlrewards < 1) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 1) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l1 §7de votre métier de §2§lmineur");
						// rewardM<level> is a console command with %player% replaced by the
						// clicker's name; getString returns null for a missing key, so each
						// claimable level needs its entry in config.
						String cmd = index.getConfig().getString("rewardM1");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						// The menu closes before the command runs; another claim needs the menu
						// opened again, which builds it with the new rewards value.
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						// rewards now equals the claimed level, which moves the next claimable
						// level up by one.
						jobsFile.set(keyMiner + "rewards", 1);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				// Niveau 2 appears inside Niveau 20 to Niveau 25, so those are excluded to keep
				// the level 2 branch from firing on them.
				if(clickedMeta.getDisplayName().contains("Niveau 2") && !clickedMeta.getDisplayName().contains("20") && !clickedMeta.getDisplayName().contains("21") &&
						!clickedMeta.getDisplayName().contains("22") && !clickedMeta.getDisplayName().contains("23") &&
						!clickedMeta.getDisplayName().contains("24") && !clickedMeta.getDisplayName().contains("25")) {
					if(newlvlrewards < 2) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 2) {
						// The success message names the level and the miner job and is sent before
						// the reward command runs.
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l2 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM2");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", 2);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				// Levels 3-25 repeat the same branch with their own number and rewardM key.
				if(clickedMeta.getDisplayName().contains("Niveau 3")) {
					if(newlvlrewards < 3) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 3) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l3 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM3");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 4")) {
					if(newlvlrewards < 4) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 4) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l4 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM4");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 5")) {
					if(newlvlrewards < 5) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 5) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l5 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM5");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 6")) {
					if(newlvlrewards < 6) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 6) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l6 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM6");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 7")) {
					if(newlvlrewards < 7) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 7) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l7 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM7");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 8")) {
					if(newlvlrewards < 8) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 8) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l8 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM8");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 9")) {
					if(newlvlrewards < 9) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 9) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l9 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM9");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				// For 10-19 the Niveau 1 branch is already skipped by its exclusions, so only this
				// branch handles the click.
				if(clickedMeta.getDisplayName().contains("Niveau 10")) {
					if(newlvlrewards < 10) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 10) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l10 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM10");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 11")) {
					if(newlvlrewards < 11) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 11) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l11 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM11");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 12")) {
					if(newlvlrewards < 12) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 12) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l12 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM12");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 13")) {
					if(newlvlrewards < 13) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 13) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l13 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM13");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 14")) {
					if(newlvlrewards < 14) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 14) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l14 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM14");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 15")) {
					if(newlvlrewards < 15) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 15) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l15 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM15");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 16")) {
					if(newlvlrewards < 16) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 16) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l16 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM16");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 17")) {
					if(newlvlrewards < 17) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 17) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l17 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM17");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 18")) {
					if(newlvlrewards < 18) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 18) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l18 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM18");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 19")) {
					if(newlvlrewards < 19) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 19) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l19 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM19");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				// Niveau 20 to Niveau 25 are excluded from the Niveau 2 branch, so only the branch
				// for the exact level runs.
				if(clickedMeta.getDisplayName().contains("Niveau 20")) {
					if(newlvlrewards < 20) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 20) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l20 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM20");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 21")) {
					if(newlvlrewards < 21) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 21) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l21 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM21");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 22")) {
					if(newlvlrewards < 22) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 22) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l22 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM22");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 23")) {
					if(newlvlrewards < 23) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 23) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l23 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM23");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 24")) {
					if(newlvlrewards < 24) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 24) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l24 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM24");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 25")) {
					if(newlvlrewards < 25) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 25) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l25 §7de votre métier de §2§lmineur");
						String cmd = index.getConfig().getString("rewardM25");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyMiner + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				
			}
		}
		
		// Farmer reward claims follow the miner scheme, with the farmer record, rewardF<level>
		// commands and Farmer in the message.
		if(inv.getName().equalsIgnoreCase("§2Rewards §aFarmer")) {
			event.setCancelled(true);
			if(backArrow.getItemMeta().equals(event.getCurrentItem().getItemMeta())) {
				player.closeInventory();
				player.performCommand("jobs");
			}
			// Read from the jobs.yml copy loaded above, so it equals playerrewardF used to build
			// the icons.
			int lvlrewrad = jobsFile.getInt(keyFarmer + "rewards");
			if(current.getType() == Material.STORAGE_MINECART && current.getItemMeta().getDisplayName() != null) {
				ItemMeta clickedMeta = current.getItemMeta();

				int lvl = lvlrewrad;
				int newlvlrewards = lvl + 1;
				if(clickedMeta.getDisplayName().contains("Niveau 1") && !clickedMeta.getDisplayName().contains("10") 
						&& !clickedMeta.getDisplayName().contains("11") &&
						!clickedMeta.getDisplayName().contains("12") && !clickedMeta.getDisplayName().contains("13") &&
						!clickedMeta.getDisplayName().contains("14") && !clickedMeta.getDisplayName().contains("15") &&
						!clickedMeta.getDisplayName().contains("16") && !clickedMeta.getDisplayName().contains("17") &&
						!clickedMeta.getDisplayName().contains("18") && !clickedMeta.getDisplayName().contains("19")) {
					if(newlvlrewards < 1) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					// Claiming level 1 needs a stored rewards of 0, as written for new players by
					// PlayerJoin.
					if(newlvlrewards == 1) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l1 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF1");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 2") && !clickedMeta.getDisplayName().contains("20") && !clickedMeta.getDisplayName().contains("21") &&
						!clickedMeta.getDisplayName().contains("22") && !clickedMeta.getDisplayName().contains("23") &&
						!clickedMeta.getDisplayName().contains("24") && !clickedMeta.getDisplayName().contains("25")) {
					if(newlvlrewards < 2) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 2) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l2 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF2");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 3")) {
					if(newlvlrewards < 3) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 3) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l3 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF3");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 4")) {
					if(newlvlrewards < 4) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 4) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l4 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF4");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 5")) {
					if(newlvlrewards < 5) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 5) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l5 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF5");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 6")) {
					if(newlvlrewards < 6) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 6) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l6 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF6");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 7")) {
					if(newlvlrewards < 7) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 7) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l7 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF7");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 8")) {
					if(newlvlrewards < 8) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 8) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l8 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF8");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 9")) {
					if(newlvlrewards < 9) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 9) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l9 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF9");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				// As in the miner menu, levels 10-25 need only contains because the Niveau 1 and
				// Niveau 2 branches exclude them.
				if(clickedMeta.getDisplayName().contains("Niveau 10")) {
					if(newlvlrewards < 10) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 10) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l10 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF10");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 11")) {
					if(newlvlrewards < 11) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 11) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l11 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF11");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 12")) {
					if(newlvlrewards < 12) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 12) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l12 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF12");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 13")) {
					if(newlvlrewards < 13) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 13) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l13 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF13");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 14")) {
					if(newlvlrewards < 14) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 14) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l14 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF14");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 15")) {
					if(newlvlrewards < 15) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 15) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l15 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF15");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 16")) {
					if(newlvlrewards < 16) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 16) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l16 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF16");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 17")) {
					if(newlvlrewards < 17) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 17) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l17 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF17");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 18")) {
					if(newlvlrewards < 18) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 18) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l18 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF18");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 19")) {
					if(newlvlrewards < 19) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 19) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l19 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF19");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 20")) {
					if(newlvlrewards < 20) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 20) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l20 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF20");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 21")) {
					if(newlvlrewards < 21) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 21) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l21 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF21");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 22")) {
					if(newlvlrewards < 22) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 22) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l22 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF22");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 23")) {
					if(newlvlrewards < 23) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 23) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l23 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF23");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(clickedMeta.getDisplayName().contains("Niveau 24")) {
					if(newlvlrewards < 24) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 24) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l24 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF24");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				// Level 25 is the last claimable reward, since the loops build no icon beyond it.
				if(clickedMeta.getDisplayName().contains("Niveau 25")) {
					if(newlvlrewards < 25) {
						player.sendMessage(prefix + " §cVous ne pouvez pas encore recuperer la recompenses de ce niveau");
					}
					if(newlvlrewards == 25) {
						player.sendMessage(prefix + " §7Vous avez bien recupéré les recompenses du niveau §a§l25 §7de votre métier de §2§lFarmer");
						String cmd = index.getConfig().getString("rewardF25");
						if(cmd.contains("%player%")) {
							cmd = cmd.replace("%player%", player.getName());
						}
						player.closeInventory();
						Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cmd);
						
						jobsFile.set(keyFarmer + "rewards", newlvlrewards);
						try {
							jobsFile.save(jfile);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				
			}
		}

		// The miner info menu only reacts to the back arrow; other clicks there are cancelled.
		if (inv.getName().equalsIgnoreCase("§2Jobs §aMineur")) {
			event.setCancelled(true);
			if(backArrow.getItemMeta().equals(event.getCurrentItem().getItemMeta())) {
				player.closeInventory();
				player.performCommand("jobs");
			}
		}
		
		// Read for every non-empty click that reaches this point, whichever menu is open.
		ItemMeta clickedMeta = current.getItemMeta();
		
		// Settings clicks load settings.yml again, so a toggle writes over the latest file
		// content.
		if (inv.getName().equalsIgnoreCase("§2Jobs §aSettings")) {
			File sfile = new File(index.getDataFolder(),"data/settings.yml");
			YamlConfiguration settingFile = YamlConfiguration.loadConfiguration(sfile);
			event.setCancelled(true);
			if (backArrow.getItemMeta().equals(event.getCurrentItem().getItemMeta())) {
				player.closeInventory();
				player.performCommand("jobs");
			}
			
			// Only named dye icons toggle. An enabled icon writes 0 and a disabled one writes 1;
			// the menu then closes rather than refreshing, and the new state shows the next time
			// it is opened.
			if(current.getType() == Material.INK_SACK && clickedMeta.getDisplayName() != null) {
				event.setCancelled(true);
				// contains is case-sensitive, so Stone Activé doesn't match Redstone Activé, and
				// no toggle name contains another, so one click flips at most one key.
				if(clickedMeta.getDisplayName().contains("Stone Activé")) {
					settingFile.set("settings." + player.getName() + ".stone", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace a la "+ ChatColor.DARK_RED + "stone");
				}
				if(clickedMeta.getDisplayName().contains("Stone Désactivé")) {
					settingFile.set("settings." + player.getName() + ".stone", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace a la "+ ChatColor.DARK_GREEN + "stone");
				}
				// Each following pair repeats this pattern for its own key: the Activé name writes
				// 0, the Désactivé name writes 1, then the file is saved and the menu closed.
				if(clickedMeta.getDisplayName().contains("Coal Activé")) {
					settingFile.set("settings." + player.getName() + ".coal", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au "+ ChatColor.DARK_RED + "coal");
				}
				if(clickedMeta.getDisplayName().contains("Coal Désactivé")) {
					settingFile.set("settings." + player.getName() + ".coal", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au "+ ChatColor.DARK_GREEN + "coal");
				}
				if(clickedMeta.getDisplayName().contains("Redstone Activé")) {
					settingFile.set("settings." + player.getName() + ".redstone", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace a la "+ ChatColor.DARK_RED + "redstone");
				}
				if(clickedMeta.getDisplayName().contains("Redstone Désactivé")) {
					settingFile.set("settings." + player.getName() + ".redstone", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace a la "+ ChatColor.DARK_GREEN + "redstone");
				}
				if(clickedMeta.getDisplayName().contains("Lapis Activé")) {
					settingFile.set("settings." + player.getName() + ".lapis", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au "+ ChatColor.DARK_RED + "lapis");
				}
				if(clickedMeta.getDisplayName().contains("Lapis Désactivé")) {
					settingFile.set("settings." + player.getName() + ".lapis", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au "+ ChatColor.DARK_GREEN + "lapis");
				}
				if(clickedMeta.getDisplayName().contains("Iron Activé")) {
					settingFile.set("settings." + player.getName() + ".iron", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au "+ ChatColor.DARK_RED + "iron");
				}
				if(clickedMeta.getDisplayName().contains("Iron Désactivé")) {
					settingFile.set("settings." + player.getName() + ".iron", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au "+ ChatColor.DARK_GREEN + "iron");
				}
				if(clickedMeta.getDisplayName().contains("Gold Activé")) {
					settingFile.set("settings." + player.getName() + ".gold", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au "+ ChatColor.DARK_RED + "gold");
				}
				if(clickedMeta.getDisplayName().contains("Gold Désactivé")) {
					settingFile.set("settings." + player.getName() + ".gold", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au "+ ChatColor.DARK_GREEN + "gold");
				}
				if(clickedMeta.getDisplayName().contains("Diamond Activé")) {
					settingFile.set("settings." + player.getName() + ".diamond", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au "+ ChatColor.DARK_RED + "diamond");
				}
				if(clickedMeta.getDisplayName().contains("Diamond Désactivé")) {
					settingFile.set("settings." + player.getName() + ".diamond", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au "+ ChatColor.DARK_GREEN + "diamond");
				}
				if(clickedMeta.getDisplayName().contains("Emerald Activé")) {
					settingFile.set("settings." + player.getName() + ".emerald", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au "+ ChatColor.DARK_RED + "emerald");
				}
				if(clickedMeta.getDisplayName().contains("Emerald Désactivé")) {
					settingFile.set("settings." + player.getName() + ".emerald", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au "+ ChatColor.DARK_GREEN + "emerald");
				}
				if(clickedMeta.getDisplayName().contains("Blé Activé")) {
					// The wheat key is weath, the spelling BlockBreak and PlayerJoin also use.
					settingFile.set("settings." + player.getName() + ".weath", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au "+ ChatColor.DARK_RED + "blé");
				}
				if(clickedMeta.getDisplayName().contains("Blé Désactivé")) {
					settingFile.set("settings." + player.getName() + ".weath", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au "+ ChatColor.DARK_GREEN + "blé");
				}
				if(clickedMeta.getDisplayName().contains("Carotte Activé")) {
					settingFile.set("settings." + player.getName() + ".carrot", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au "+ ChatColor.DARK_RED + "carotte");
				}
				if(clickedMeta.getDisplayName().contains("Carotte Désactivé")) {
					settingFile.set("settings." + player.getName() + ".carrot", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au "+ ChatColor.DARK_GREEN + "carotte");
				}
				if(clickedMeta.getDisplayName().contains("Canne a sucre Activé")) {
					settingFile.set("settings." + player.getName() + ".sugarcane", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au "+ ChatColor.DARK_RED + "Canne a sucre");
				}
				if(clickedMeta.getDisplayName().contains("Canne a sucre Désactivé")) {
					settingFile.set("settings." + player.getName() + ".sugarcane", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au "+ ChatColor.DARK_GREEN + "Canne a sucre");
				}
				if(clickedMeta.getDisplayName().contains("Melon Activé")) {
					settingFile.set("settings." + player.getName() + ".melon", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au "+ ChatColor.DARK_RED + "Melon");
				}
				if(clickedMeta.getDisplayName().contains("Melon Désactivé")) {
					settingFile.set("settings." + player.getName() + ".melon", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au "+ ChatColor.DARK_GREEN + "Melon");
				}
				if(clickedMeta.getDisplayName().contains("Pomme de terre Activé")) {
					settingFile.set("settings." + player.getName() + ".potatos", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au "+ ChatColor.DARK_RED + "Pomme de terre");
				}
				if(clickedMeta.getDisplayName().contains("Pomme de terre Désactivé")) {
					settingFile.set("settings." + player.getName() + ".potatos", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au "+ ChatColor.DARK_GREEN + "Pomme de terre");
				}
				if(clickedMeta.getDisplayName().contains("Citrouille Activé")) {
					settingFile.set("settings." + player.getName() + ".pumpkin", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au "+ ChatColor.DARK_RED + "Citrouille");
				}
				if(clickedMeta.getDisplayName().contains("Citrouille Désactivé")) {
					settingFile.set("settings." + player.getName() + ".pumpkin", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au "+ ChatColor.DARK_GREEN + "Citrouille");
				}
				if(clickedMeta.getDisplayName().contains("Netherwarts Activé")) {
					settingFile.set("settings." + player.getName() + ".netherwarts", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de gain d'exp grace au "+ ChatColor.DARK_RED + "Netherwarts");
				}
				if(clickedMeta.getDisplayName().contains("Netherwarts Désactivé")) {
					settingFile.set("settings." + player.getName() + ".netherwarts", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de gain d'exp grace au "+ ChatColor.DARK_GREEN + "Netherwarts");
				}
				if(clickedMeta.getDisplayName().contains("Abilities Mineur Activé")) {
					// Ability toggles only control the bonus messages; the bonuses themselves
					// follow config minerAbilities and farmerAbilities.
					settingFile.set("settings." + player.getName() + ".abilitiesm", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de l'abilities "+ ChatColor.DARK_RED + "Mineur");
				}
				if(clickedMeta.getDisplayName().contains("Abilities Mineur Désactivé")) {
					settingFile.set("settings." + player.getName() + ".abilitiesm", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de l'abilities "+ ChatColor.DARK_GREEN + "Mineur");
				}
				if(clickedMeta.getDisplayName().contains("Abilities Farmer Activé")) {
					settingFile.set("settings." + player.getName() + ".abilitiesf", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé le message de l'abilities "+ ChatColor.DARK_RED + "Farmer");
				}
				if(clickedMeta.getDisplayName().contains("Abilities Farmer Désactivé")) {
					settingFile.set("settings." + player.getName() + ".abilitiesf", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé le message de l'abilities "+ ChatColor.DARK_GREEN + "Farmer");
				}
				if(clickedMeta.getDisplayName().contains("NoLevel Activé")) {
					// nolevel controls the too-low-level messages sent from BlockBreak.
					settingFile.set("settings." + player.getName() + ".nolevel", 0);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.RED + " Vous avez désactivé les messages qui vous informe que vous n'avez pas le niveau d'exp avec un block");
				}
				if(clickedMeta.getDisplayName().contains("NoLevel Désactivé")) {
					settingFile.set("settings." + player.getName() + ".nolevel", 1);
					try {
						settingFile.save(sfile);
					} catch (IOException e) {
						e.printStackTrace();
					}
					player.closeInventory();
					player.sendMessage(prefix + ChatColor.GREEN + " Vous avez activé les messages qui vous informe que vous n'avez pas le niveau d'exp avec un block");
				}
				
				
				
			}
		}
	}

}
