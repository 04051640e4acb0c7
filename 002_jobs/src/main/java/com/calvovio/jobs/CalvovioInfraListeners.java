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
import org.bukkit.inventory.ItemStack;

/*
 * Listener that reacts to block placement and block breaking.
 * It handles the miner and farmer job rewards: experience, level-ups, bonus items
 * and the action bar messages sent to the player.
 */
public class CalvovioInfraListeners implements Listener
{
	/**
	 * Plugin main instance; supplies the config, data folder, per-player settings, language
	 * strings, action bars and location keys used by both handlers.
	 */
	private Main index;
	private RewardsMiner inventoryGetter;
	
	/**
	 * Registers the listener against the plugin main instance, which both handlers read from on
	 * every event.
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
	 * Records where a player places a block that can earn miner or farmer xp. BlockBreak looks
	 * these locations up and refuses xp for a recorded block, so placing and breaking the same
	 * block cannot be repeated for xp.
	 */
	@EventHandler
	public void BlockPlace(BlockPlaceEvent event)
	{
		String GetPrefix = index.getConfig().getString("prefix");
		GetPrefix.replace("&", "§");
		index.getConfig().getBoolean("miner_enable");
		index.getConfig().getBoolean("farmer_enable");
		
		
		event.getPlayer();
		boolean allowBoost = index.getConfig().getBoolean("allowBoost");
		
		// Placements are only recorded when allowBoost is false. With allowBoost true nothing is
		// stored, so no placed block is ever blocked from giving xp later.
		if (allowBoost == false)
		{
			Material blockType = event.getBlock().getType();
			// Only these types are recorded. The break side looks up the stored location for the
			// ores and stone, melon and pumpkin, so adding a type here has no effect unless the
			// matching break branch also checks it.
			if (blockType == Material.STONE || blockType == Material.COAL_ORE || blockType == Material.REDSTONE_ORE
					|| blockType == Material.LAPIS_ORE || blockType == Material.IRON_ORE || blockType == Material.GOLD_ORE
					|| blockType == Material.DIAMOND_ORE || blockType == Material.EMERALD_ORE
					|| blockType == Material.PUMPKIN || blockType == Material.MELON_BLOCK
					|| blockType == Material.SUGAR_CANE_BLOCK)
			{
				// data/location.yml is reloaded from disk on every placement, so a change written
				// by another part of the plugin is seen here.
				File lfile = new File(index.getDataFolder(), "data/location.yml");
				YamlConfiguration locationFile = YamlConfiguration.loadConfiguration(lfile);
				// nbloc is a running counter; getInt returns 0 when the key is missing, which
				// takes the reset branch.
				int id = locationFile.getInt("nbloc");
				// A missing, zero or negative counter restarts at 1. In that branch nbloc itself
				// is not written, so the next placement reads the same value again.
				if (id == 0 || id < 1)
				{
					/* Si erreur on recommence à 1 */
					id = 1;
				}
				else
				{
					// Example: stored nbloc 41 becomes 42, is written back, and 42 is the id
					// stored for this block's location.
					id = id + 1;
					locationFile.set("nbloc", id);
					try
					{
						locationFile.save(lfile);
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
				
				// The key is built from locationToString, so BlockBreak must build its lookup key
				// with the same method for the match to work. A second placement at the same spot
				// overwrites the earlier id.
				locationFile.set("location." + index.locationToString(event.getBlock().getLocation()), id);
				try
				{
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
	 * level-up. LOWEST priority makes this run before listeners at every other priority for the
	 * same event.
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void BlockBreak(BlockBreakEvent event) throws SQLException
	{
		String GetPrefix = index.getConfig().getString("prefix");
		String prefix = GetPrefix.replace("&", "§");
		boolean minerEnable = index.getConfig().getBoolean("miner_enable");
		boolean farmerEnable = index.getConfig().getBoolean("farmer_enable");
		Player player = event.getPlayer();
		// Starting values; each branch that pays xp replaces them with the configured amount for
		// its block.
		int xp = 10;
		int aXp = 0;
		int xpNeed = 0;
		double needXp = 0.0;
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
			// jobs.yml is loaded fresh for each break. Every branch saves it straight after
			// changing xp, so the level-up check below works on a file that already holds the new
			// xp.
			File jfile = new File(index.getDataFolder(), "data/jobs.yml");
			YamlConfiguration jobsFile = YamlConfiguration.loadConfiguration(jfile);

			// Keys are built from the player's name, e.g. Jobs.miner.Players.Steve.xp, so a player
			// who changes name starts with a separate entry.
			String keyMiner = "Jobs." + "miner" + ".Players." + player.getName() + ".";
			// Missing keys read as 0, so a player with no entry starts at 0 xp, level 0 and a need
			// of 0.
			aXp = jobsFile.getInt(keyMiner + "xp");
			xpNeed = jobsFile.getInt(keyMiner + "need");
			needXp = xpNeed;
			int PlayerLevel = jobsFile.getInt(keyMiner + "level");

			// Miner xp is only given in survival mode; the level-up check further down still runs
			// in every game mode.
			if (player.getGameMode() == GameMode.SURVIVAL)
			{
				boolean MinerAbilitiesStatus = index.getConfig().getBoolean("minerAbilities");
				FPlayer fPlayer = FPlayers.getInstance().getByPlayer(player);
				Location pLoc = player.getLocation();
				FLocation fpLoc = new FLocation(pLoc);
				// Xp is only given while the player stands in their own faction territory or in
				// the wilderness. The check uses the player's position, not the position of the
				// broken block.
				if (fPlayer.isInOwnTerritory() || Board.getInstance().getFactionAt(fpLoc).isWilderness())
				{
					// Each block type below follows the same pattern: level gate, placed-block
					// check, optional bonus items, xp gain, save, event, progress bar.
					if (event.getBlock().getType() == Material.DIAMOND_ORE)
					{
						int needDiamondlvl = index.getConfig().getInt("diamondNeedLevel");

						// Below the configured level the player gets no xp, only the optional
						// XpLevelCancelled message.
						if (PlayerLevel >= needDiamondlvl)
						{
							String BlockBreakLocation = null;
							Material blockType = event.getBlock().getType();
							// This type list must match the one in BlockPlace; a type missing from
							// either side skips the placed-block lookup.
							if (blockType == Material.STONE || blockType == Material.COAL_ORE
									|| blockType == Material.REDSTONE_ORE || blockType == Material.LAPIS_ORE
									|| blockType == Material.IRON_ORE || blockType == Material.GOLD_ORE
									|| blockType == Material.DIAMOND_ORE || blockType == Material.EMERALD_ORE)
							{
								BlockBreakLocation = index.getBlockLocationInData(index.locationToString(event.getBlock()
										.getLocation()));
							}
							// A null result means the location was never recorded as
							// player-placed, so the block counts as natural and pays xp.
							if (BlockBreakLocation == null)
							{
								if (MinerAbilitiesStatus)
								{
									// Multiplier is the number of bonus items to add; 0 or less
									// gives nothing and sends no message.
									int Multiplier = index.MinerAbilities(player);

									if (Multiplier > 0)
									{
										ItemStack Item = new ItemStack(Material.DIAMOND, Multiplier);
										String LangMessage = index.langColorExchanger("minerAbilities", player);

										// addItem drops nothing on the ground; any part that does
										// not fit in the inventory is not given.
										player.getInventory().addItem(new ItemStack[] { Item });

										if (minerAbilitiesStatus == 1)
										{
											player.sendMessage(prefix + LangMessage);
										}
									}
								}
								
								xp = index.getConfig().getInt("diamondXp");
								// Players with calvovio.jobs.boost.2 get twice the configured
								// amount, e.g. diamondXp 50 gives 100. This boost exists only in
								// the diamond branch.
								if (player.hasPermission("calvovio.jobs.boost.2"))
								{
									xp = index.getConfig().getInt("diamondXp") * 2;
								}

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

								// The running total is added before saving, so the progress bar
								// and the level-up check both see the new value.
								aXp = xp + aXp;
								jobsFile.set(keyMiner + "xp", aXp);
								// Other listeners learn about the gain through xpWinEvent, with
								// the amount gained and the job name.
								Bukkit.getServer().getPluginManager().callEvent(new xpWinEvent(player, xp, "miner"));

								try
								{
									jobsFile.save(jfile);
								}
								catch (IOException e)
								{
									e.printStackTrace();
								}
								
								// needXp is a double, so the target is shown with a decimal part,
								// e.g. 150.0.
								Main.ActionBar actionBar = index.new ActionBar(ChatColor.GREEN + "Vous êtes a "
										+ ChatColor.YELLOW + aXp + ChatColor.BOLD + ChatColor.GRAY + "/"
										+ ChatColor.GOLD + needXp);
								actionBar.sendToPlayer(player);
								
							}
							else
							{
								// Shown when the broken block was recorded as placed by a player;
								// no xp and no bonus items are given.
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
							// The level shown in this message is the fixed text passed here, not
							// the value read from diamondNeedLevel, so the two must be changed
							// together.
							String FinalCancelledMessage = cancelBlockPlace.replace("%neededlevel%", "19");
							
							if (nolevelStatus == 1)
							{
								player.sendMessage(prefix + FinalCancelledMessage);
							}
						}
					}
					if (event.getBlock().getType() == Material.COAL_ORE)
					{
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

											player.getInventory().addItem(new ItemStack[] { Item });

											if (minerAbilitiesStatus == 1)
											{
												player.sendMessage(prefix + LangMessage);
											}
										}
									}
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
					
					// Only the glowing state of redstone ore is matched, which is the state the
					// block is in after being hit.
					if (event.getBlock().getType() == Material.GLOWING_REDSTONE_ORE)
					{
						int needlvl = index.getConfig().getInt("redstoneNeedLevel");
						// Gated by redstoneNeedLevel; the message text below shows the level
						// written in code.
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
										ItemStack Item = new ItemStack(Material.REDSTONE, Multiplier);
										String LangMessage = index.langColorExchanger("minerAbilities", player);

										player.getInventory().addItem(new ItemStack[] { Item });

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
					
					// Stone has no level gate and no bonus items; every natural stone block pays
					// stoneXp.
					if (event.getBlock().getType() == Material.STONE)
					{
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

							// The stone branch shows progress through getActionbar() instead of
							// the ActionBar inner class used by the other branches.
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
										// Data value 4 of INK_SACK is the lapis lazuli item, so
										// the bonus matches the ore.
										ItemStack Item = new ItemStack(Material.INK_SACK, Multiplier, (short) 4);
										String LangMessage = index.langColorExchanger("minerAbilities", player);

										player.getInventory().addItem(new ItemStack[] { Item });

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
										ItemStack Item = new ItemStack(Material.IRON_INGOT, Multiplier);
										String LangMessage = index.langColorExchanger("minerAbilities", player);

										player.getInventory().addItem(new ItemStack[] { Item });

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

										player.getInventory().addItem(new ItemStack[] { Item });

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

										player.getInventory().addItem(new ItemStack[] { Item });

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
				// The level is read again from the file and the counter is reset to 0, so extra xp
				// beyond the target is not carried over.
				int Lvl = jobsFile.getInt(keyMiner + "level") + 1;
				jobsFile.set(keyMiner + "level", Lvl);
				double multi = 1.5;
				// The target grows by 1.5 times and is truncated to an int. Example: 100 becomes
				// 150, and 45 becomes 67. A need of 0 stays 0.
				int newxpNeed = new Double(needXp * multi).intValue();
				jobsFile.set(keyMiner + "need", newxpNeed);
				jobsFile.set(keyMiner + "xp", 0);
				
				Main.ActionBar actionBar = index.new ActionBar(ChatColor.DARK_GREEN + "Bravo, vous passez niveau "
						+ ChatColor.GREEN + Lvl);
				
				/* Send action bar to L'utilisateur. */
				actionBar.sendToPlayer(player);
				
				player.sendMessage(prefix + " §7Vous êtes passez au niveau §a§l" + Lvl
						+ " §7de votre métier de §2§l mineur");
				// Volume 10 makes the sound audible well beyond the player; pitch 1 is the normal
				// pitch.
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
			// The farmer part reloads jobs.yml on its own, so it sees anything the miner part
			// saved earlier in this same event.
			File jfile = new File(index.getDataFolder(), "data/jobs.yml");
			YamlConfiguration jobsFile = YamlConfiguration.loadConfiguration(jfile);
			// Same key layout as the miner, under the farmer job, e.g. Jobs.farmer.Players.Steve.
			String keyFarm = "Jobs." + "farmer" + ".Players." + player.getName() + ".";
			index.getConfig().getBoolean("xpWithHoe");
			index.getConfig().getBoolean("hoeTelekinesis");
			index.getConfig().getBoolean("cannetop");
			
			int xpf = 0;
			int axpf = 0;
			int needXpF = 0;
			int FarmerLevel = 0;
			int sugarcanee = 0;
			
			axpf = jobsFile.getInt(keyFarm + "xp");
			FarmerLevel = jobsFile.getInt(keyFarm + "level");
			needXpF = jobsFile.getInt(keyFarm + "need");
			
			File sfile = new File(index.getDataFolder(), "data/storage.yml");
			YamlConfiguration.loadConfiguration(sfile);

			boolean FarmerAbilitiesStatus = index.getConfig().getBoolean("farmerAbilities");

			FPlayer fPlayer = FPlayers.getInstance().getByPlayer(player);
			Location pLoc = player.getLocation();
			FLocation fpLoc = new FLocation(pLoc);

			// As for the miner, the farmer is only paid in their own territory or the wilderness;
			// there is no game mode check here.
			if (fPlayer.isInOwnTerritory() || Board.getInstance().getFactionAt(fpLoc).isWilderness())
			{
				// Raw data 7 is the fully grown stage of wheat, so breaking young crops gives
				// nothing.
				if (event.getBlock().getType().equals(Material.CROPS) && event.getBlock().getState().getRawData() == 7)
				{
					xpf = index.getConfig().getInt("wheatXp");
					
					// setupEconomy is called each time a bonus roll is possible; the money bonus
					// is only tried when it succeeds.
					if (FarmerAbilitiesStatus && Main.getInstance().setupEconomy())
					{
						// The chance grows with the farmer level. rdm2 is uniform in 0 to just
						// under 10.01 and Multiplier is level times 0.1. Example: level 5 gives
						// 0.5, about a 5 percent chance; level 100 or more pays every time.
						double Multiplier = FarmerLevel * 0.1;
						double rdm3 = Math.random() * 1001 + 0;
						double rdm2 = rdm3 / 100;
						
						if (rdm2 <= Multiplier)
						{
							String LangMessage = index.langColorExchanger("farmerAbilities", player);
							int moneyGiving = index.getConfig().getInt("moneyGiving");
							
							// Every successful roll pays the fixed moneyGiving amount, whatever
							// the level.
							Main.getInstance().economy.depositPlayer(player, moneyGiving);

							if (farmerAbilitiesStatus == 1)
							{
								player.sendMessage(prefix + LangMessage);
							}
						}
					}

					// Wheat has no level gate and no placed-block check, because only fully grown
					// crops pay.
					int weath = 9;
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
					
					Main.ActionBar actionBars = index.new ActionBar(ChatColor.GREEN + "Vous êtes a "
							+ ChatColor.YELLOW + axpf + ChatColor.BOLD + ChatColor.GRAY + "/"
							+ ChatColor.GOLD + needXpF + ChatColor.GREEN + " du jobs "
							+ ChatColor.DARK_GREEN + "farmer");
					
					actionBars.sendToPlayer(player);
					
				}

				/* MELON */
				if (event.getBlock().getType() == Material.MELON_BLOCK)
				{
					int needlvl = index.getConfig().getInt("melonNeedLevel");
					
					if (FarmerLevel >= needlvl)
					{
						String BlockBreakLocation = null;
						Material blockType = event.getBlock().getType();
						// Melons are checked against recorded placements because a melon block can
						// be placed by hand.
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
						// This branch reads the raw language string and converts & colour codes
						// itself, instead of going through langColorExchanger.
						String msg = index.getLang().getString("XpLevelCancelled");
						String ReplacedMsg = msg.replace("%block%", block);
						String ReplaceNeedeMsg = ReplacedMsg.replace("%neededlevel%", "12");

						if (nolevelStatus == 1)
						{
							player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + ReplaceNeedeMsg));
						}
					}
				}
				/* FIN MELON */

				/* PUMPKIN */
				if (event.getBlock().getType() == Material.PUMPKIN)
				{
					int needlvl = index.getConfig().getInt("pumpkinNeedLevel");
					if (FarmerLevel >= needlvl)
					{
						String BlockBreakLocation = null;
						Material blockType = event.getBlock().getType();
						// Pumpkins, like melons, can be placed by hand, so the recorded locations
						// are checked before paying.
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
						// The config key is carotXp, spelled that way in the file; the level key
						// uses carrotNeedLevel.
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
					// The new level comes from the value read at the start of this handler, not
					// from the file again.
					int Lvl = FarmerLevel + 1;
					jobsFile.set(keyFarm + "level", Lvl);
					// The growth factor falls as the level rises. Levels 1 to 6 use 3, 7 to 10 use
					// 2, 11 to 15 use 1.5, 16 to 22 use 1.2, 23 to 25 use 1.1, and above 25 it
					// stays 1, so the target stops growing.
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
					
					// Truncated to an int. Example: a need of 120 reaching level 12 becomes 180;
					// at level 8, 85 becomes 170.
					int newxpNeedF = new Double(needXpF * multi).intValue();
					jobsFile.set(keyFarm + "need", newxpNeedF);
					// Xp is reset to 0, so any surplus above the target is dropped.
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
					player.playSound(player.getLocation(), Sound.LEVEL_UP, 10, 1);
				}
				/* Fin xp farm */
			}
		}

		/* Fin farmer */
	}

}
