/*
 * Runs /jobs as Steve, with and without arguments, and checks the menu it opens: its title, the
 * slot types and the lore of the miner item. It also checks the chat answers, the per-job switches
 * and the rewards switch in config.yml, and reload, including reload failing once lang.yml is
 * deleted. A command from the console must be refused.
 */
package com.calvovio.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class CommandJobsTest extends ServerTest {

	@Test
	void jobsShowsTheRecordedProgressAndTheRewardsOnlyWhenEnabled() throws Exception {
		run("Steve join");
		miner("level", 3);
		miner("xp", 42);
		miner("need", 150);
		run("Steve /jobs");
		Inventory menu = open();
		assertEquals("§2Jobs", menu.getName());
		// The first two lore lines echo the level, xp and need that were just written to jobs.yml.
		assertEquals(Arrays.asList("§7Niveau: §a3", "§7Xp: §e42§7/§6150"), menu.getItem(20).getItemMeta().getLore().subList(0, 2));
		assertEquals(Material.EMERALD, menu.getItem(29).getType());
		assertEquals(Material.DIAMOND, menu.getItem(33).getType());
		assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(0).getType());
		assertEquals("§2§lJobs §8»  §7Ouverture du menu...", lastChat());

		// With rewards off, the reward buttons in slots 29 and 33 become glass panes.
		config("rewards", false);
		run("Steve /jobs");
		assertEquals(Material.STAINED_GLASS_PANE, open().getItem(29).getType());
		assertEquals(Material.STAINED_GLASS_PANE, open().getItem(33).getType());
	}

	@Test
	void aJobNameOpensItsMenuUnlessTheJobIsDisabled() throws Exception {
		run("Steve /jobs mineur");
		assertEquals("§2Jobs §aMineur", open().getName());
		run("Steve /jobs farmer");
		assertEquals("§a§lJobs §2§lFarmer", open().getName());

		// With a job switched off, its name answers in chat instead of opening the menu.
		config("miner_enable", false);
		config("farmer_enable", false);
		run("Steve /jobs mineur");
		assertEquals("§2§lJobs §8»  §cLe métier §4mineur §cest désactivé.", lastChat());
		run("Steve /jobs farmer");
		assertEquals("§2§lJobs §8»  §cLe métier §4farmer §cest désactivé.", lastChat());
	}

	@Test
	void reloadReadsTheEditedFilesAndTheConsoleIsTurnedAway() throws Exception {
		// config() already runs /jobs reload, so the reload confirmation is the last chat line.
		// The new prefix "&cJobs>" then shows translated as "§cJobs>".
		config("prefix", "&cJobs>");
		assertEquals("§aConfiguration rechargée avec succès !", lastChat());
		run("Steve /jobs");
		assertEquals("§cJobs> §7Ouverture du menu...", lastChat());

		// The file is deleted on disk, so the reload that follows cannot read lang.yml.
		assertTrue(new File(folder, "lang.yml").delete());
		run("Steve /jobs reload");
		assertEquals("§cLe fichier lang.yml ne peut pas être lu.", lastChat());

		// /jobs from the console returns false.
		assertFalse(Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "jobs"));
	}
}
