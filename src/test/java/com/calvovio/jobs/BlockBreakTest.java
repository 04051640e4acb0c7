/*
 * Plays joins, block places and block breaks through ServerTest's scripted lines. It then checks
 * the job and settings files, location.yml, the Vault balance, and what Steve sees in chat, the
 * action bar and sounds. Each test overwrites single fields of Steve's record after he joins, so
 * the level, need and xp are exact before a block is broken. Config changes go through config(),
 * which reloads with /jobs reload.
 */
package com.calvovio.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvovio.jobs.customevents.xpWinEvent;
import com.massivecraft.factions.Board;
import com.massivecraft.factions.FLocation;
import com.massivecraft.factions.FPlayers;
import com.massivecraft.factions.Faction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The first login, placed blocks, and the miner's and farmer's xp, through the events the server fires.
 */
class BlockBreakTest extends ServerTest {

	@BeforeEach
	void join() {
		// JUnit runs ServerTest.start, the superclass's @BeforeEach, before this one, so the
		// server and Steve already exist when he joins.
		run("Steve join");
	}

	@Test
	void firstLoginWritesTheSettingsAndJobRecordsOnlyOnce() {
		for (String key : Arrays.asList("stone", "coal", "redstone", "lapis", "iron", "gold", "diamond", "emerald", "abilitiesm",
				"abilitiesf", "nolevel", "weath", "pumpkin", "potatos", "carrot", "netherwarts", "melon", "sugarcane")) {
			// Every message setting is written as 0 on the first login, so each key reads back as
			// the string "0".
			assertEquals("0", file("data/settings.yml").getString("settings.Steve." + key), key);
		}
		for (String job : Arrays.asList("miner", "farmer")) {
			for (String field : Arrays.asList("need", "xp", "rewards", "level")) {
				// A new job record starts with need 100 and with xp, rewards and level at 0.
				assertEquals(field.equals("need") ? "100" : "0", file("data/jobs.yml").getString("Jobs." + job + ".Players.Steve." + field));
			}
		}

		// Alex counts as having played before, so his join must write no records: both lookups
		// stay null.
		server.player("Alex").playedBefore = true;
		run("Alex join");
		assertNull(file("data/jobs.yml").getString("Jobs.miner.Players.Alex.need"));
		assertNull(file("data/settings.yml").getString("settings.Alex.stone"));
	}

	@Test
	void aPlacedOrePaysNothingUnlessBoostIsAllowed() throws Exception {
		// Level 19 is enough for diamond ore, so only the placed-block rule can explain the xp
		// staying at 0.
		miner("level", 19);
		run("Steve place DIAMOND_ORE 5 64 5", "Steve break DIAMOND_ORE 5 64 5");
		assertEquals("1", file("data/location.yml").getString("location.world_5_64_5"));
		assertEquals(0, miner("xp"));
		assertEquals("§cVous ne pouvez pas xp avec un block que vous avez posé !", steve.actionBar.get(0));
		// The ore was placed as REDSTONE_ORE and broken as GLOWING_REDSTONE_ORE, and it still pays
		// nothing at the recorded spot.
		run("Steve place REDSTONE_ORE 7 64 7", "Steve break GLOWING_REDSTONE_ORE 7 64 7");
		assertEquals(0, miner("xp"));

		// With allowBoost on, a placed block is no longer written to location.yml.
		config("allowBoost", true);
		run("Steve place DIAMOND_ORE 6 64 6");
		assertNull(file("data/location.yml").getString("location.world_6_64_6"));
	}

	@Test
	void aNaturalOrePaysItsXpFiresXpWinAndShowsTheProgress() throws Exception {
		// Collects every xpWinEvent the plug-in fires, so their count and fields can be checked.
		List<xpWinEvent> won = new ArrayList<>();
		Bukkit.getServer().getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void onWin(xpWinEvent event) {
				won.add(event);
			}
		}, Main.getInstance());
		miner("level", 19);
		// A need of 1000 keeps the 100 xp of a diamond from causing a level-up. The action bar
		// shows the need as a double, "1000.0".
		miner("need", 1000);
		run("Steve break DIAMOND_ORE");
		assertEquals(100, miner("xp"));
		assertEquals(1, won.size());
		assertEquals(steve, won.get(0).getPlayer());
		assertEquals(100, won.get(0).getXp());
		assertEquals("miner", won.get(0).getJobs());
		assertEquals("§aVous êtes a §e100§7/§61000.0", steve.actionBar.get(0));

		// A listener that cancels every break: afterwards a break must neither add xp nor fire
		// another xpWinEvent.
		Bukkit.getServer().getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void onBreak(BlockBreakEvent event) {
				event.setCancelled(true);
			}
		}, Main.getInstance());
		run("Steve break DIAMOND_ORE");
		assertEquals(100, miner("xp"));
		assertEquals(1, won.size());
	}

	@Test
	void reachingTheNeededXpGivesTheNextLevel() throws Exception {
		miner("xp", 44);
		miner("need", 45);
		// Stone pays 1, taking xp from 44 to the need of 45. The level goes to 1, xp resets to 0
		// and the need rises to 67.
		run("Steve break STONE");
		assertEquals(1, miner("level"));
		assertEquals(67, miner("need"));
		assertEquals(0, miner("xp"));
		assertEquals("§2§lJobs §8»  §7Vous êtes passez au niveau §a§l1 §7de votre métier de §2§l mineur", lastChat());
		assertEquals(Arrays.asList(Sound.LEVEL_UP), steve.sounds);
	}

	@Test
	void grownWheatPaysTheFarmerAndHighLevelsWinMoney() throws Exception {
		farmer("level", 101);
		farmer("need", 1000);
		// Data value 7 is grown wheat: it pays 5 xp, and at level 101 it also pays 100.0 into
		// Steve's Vault balance.
		run("Steve break CROPS 7");
		assertEquals(5, farmer("xp"));
		assertEquals(100.0, Main.getInstance().economy.getBalance(steve));

		// Data value 3 is unripe wheat and pays no xp.
		run("Steve break CROPS 3");
		assertEquals(5, farmer("xp"));
	}

	@Test
	void theOreLevelGatesTheXpAndTellsOnlyWhenAsked() throws Exception {
		// Level 18 is one short of diamond's level 19: no xp is paid, and nothing is said while
		// the nolevel setting is 0.
		miner("level", 18);
		run("Steve break DIAMOND_ORE");
		assertEquals(0, miner("xp"));
		assertTrue(steve.chat.isEmpty());

		set("data/settings.yml", "settings.Steve.nolevel", 1);
		run("Steve break DIAMOND_ORE");
		assertEquals("§2§lJobs §8»  §cIl vous faut le niveau §419 §cpour gagner de l'xp avec §4DIAMOND_ORE", lastChat());
	}

	@Test
	void theBoostPermissionDoublesDiamondXp() throws Exception {
		miner("level", 19);
		miner("need", 1000);
		// The calvovio.jobs.boost.2 permission doubles diamond's 100 xp to 200.
		steve.permissions.add("calvovio.jobs.boost.2");
		run("Steve break DIAMOND_ORE");
		assertEquals(200, miner("xp"));
	}

	@Test
	void noMinerXpInCreativeNorOnAnotherFactionsLand() throws Exception {
		steve.setGameMode(GameMode.CREATIVE);
		run("Steve break STONE");
		assertEquals(0, miner("xp"));

		steve.setGameMode(GameMode.SURVIVAL);
		Faction others = new Faction("Autres");
		// Claiming Steve's chunk for another faction stops the xp. Once Steve joins that faction,
		// the chunk is his own and stone pays 1 again.
		Board.getInstance().claim(new FLocation(steve.getLocation()), others);
		run("Steve break STONE");
		assertEquals(0, miner("xp"));

		FPlayers.getInstance().getByPlayer(steve).setFaction(others);
		run("Steve break STONE");
		assertEquals(1, miner("xp"));
	}

	@Test
	void theFarmerNeedGrowsByTheFactorOfTheNewLevel() throws Exception {
		// 95 + 5 reaches the starting need of 100. The numbers pin the new need after a level-up:
		// 300 on reaching level 1, and 200 on reaching level 7 from a need of 100.
		farmer("xp", 95);
		run("Steve break CROPS 7");
		assertEquals(1, farmer("level"));
		assertEquals(300, farmer("need"));

		farmer("level", 6);
		farmer("xp", 95);
		farmer("need", 100);
		run("Steve break CROPS 7");
		assertEquals(7, farmer("level"));
		assertEquals(200, farmer("need"));
	}

	@Test
	void theMinerAbilityGivesABonusOreFromItsLevel() throws Exception {
		// At level 101 the bonus chance in MinerAbilities always passes, so a diamond lands in
		// slot 0.
		miner("level", 101);
		miner("need", 1000);
		run("Steve break DIAMOND_ORE");
		assertEquals(Material.DIAMOND, steve.getInventory().getItem(0).getType());

		// With diamondNeedLevel 0, level 0 still earns xp, but the bonus only passes if
		// Math.random() returns exactly 0, so slot 0 stays empty.
		config("diamondNeedLevel", 0);
		miner("level", 0);
		steve.getInventory().setItem(0, null);
		run("Steve break DIAMOND_ORE");
		assertNull(steve.getInventory().getItem(0));
	}
}
