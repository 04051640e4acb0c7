/*
 * Opens the jobs menus with /jobs and fires clicks on their slots through ServerTest.click. It
 * checks that each click is cancelled, which menu is open next, which command lines a reward runs
 * through the server, and what is written to jobs.yml and settings.yml.
 */
package com.calvovio.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvovio.jobs.inventory.RewardsMiner;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Clicks in the jobs menus: the job menus, the level rewards and the message settings.
 */
class MenusTest extends ServerTest {

	@BeforeEach
	void join() {
		run("Steve join");
	}

	@Test
	void thePickaxeOpensTheMinerMenuAndItsArrowGoesBack() {
		run("Steve /jobs");
		// The click's own event is returned, so its cancellation can be checked. Slot 20 leads to
		// the miner menu, and slot 22 there leads back.
		assertTrue(click(20).isCancelled());
		assertEquals("§2Jobs §aMineur", open().getName());
		assertTrue(click(22).isCancelled());
		assertEquals("§2Jobs", open().getName());
	}

	@Test
	void theNextUnlockedLevelRewardRunsItsCommandOnce() throws Exception {
		miner("level", 3);
		run("Steve /jobs", "Steve click 29");
		assertEquals("§2Rewards §aMineur", open().getName());
		// At level 3, the reward in slot 20 is not yet claimable: it is refused, rewards stays 0
		// and no command line is run.
		run("Steve click 20");
		assertEquals("§2§lJobs §8»  §cVous ne pouvez pas encore recuperer la recompenses de ce niveau", lastChat());
		assertEquals(0, miner("rewards"));
		assertEquals(Collections.emptyList(), Bukkit.getServer().dispatched);

		// Slot 18 holds the next reward. It runs its command through the server and raises rewards
		// to 1.
		run("Steve click 18");
		assertEquals(Arrays.asList("give Steve diamond 1"), Bukkit.getServer().dispatched);
		assertEquals(1, miner("rewards"));
	}

	@Test
	void theFarmerRewardsClaimThroughTheFarmerCommands() throws Exception {
		farmer("level", 1);
		// Slot 33 of the main menu leads to the farmer rewards, whose slot 18 runs the farmer's
		// command.
		run("Steve /jobs", "Steve click 33");
		assertEquals("§2Rewards §aFarmer", open().getName());
		run("Steve click 18");
		assertEquals(Arrays.asList("give Steve emerald 1"), Bukkit.getServer().dispatched);
		assertEquals(1, farmer("rewards"));
	}

	@Test
	void aSettingsToggleWritesTheSettingAndConfirms() {
		run("Steve /jobs", "Steve click 49");
		// A fresh player has every message setting at 0, so the stone toggle opens as disabled. A
		// click writes 1 and confirms in chat.
		assertEquals("§cStone Désactivé", open().getItem(18).getItemMeta().getDisplayName());
		run("Steve click 18");
		assertEquals(1, file("data/settings.yml").getInt("settings.Steve.stone"));
		assertEquals("§2§lJobs §8» §a Vous avez activé le message de gain d'exp grace a la §2stone", lastChat());
	}

	@Test
	void rewardsMinerOpensTheMenuAskedForOrTheErrorMenu() {
		// "miner" opens the miner menu. Any other job name sends an error to the player and opens
		// the "§cError" menu instead.
		new RewardsMiner(Main.getInstance()).getInv("miner", steve);
		assertEquals("§2Jobs §aMineur", open().getName());
		new RewardsMiner(Main.getInstance()).getInv("autre", steve);
		assertEquals("Une erreur est survenue !", lastChat());
		assertEquals("§cError", open().getName());
	}
}
