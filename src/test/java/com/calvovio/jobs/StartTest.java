/*
 * Starts the plug-in a second time on another folder. The test checks that startup wrote
 * config.yml and lang.yml, built the miner helper menu, took the registered Vault economy and
 * registered the "calvovio" PlaceholderAPI expansion.
 */
package com.calvovio.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calvovio.jobs.divers.InventoryManager;

import java.io.File;

import me.clip.placeholderapi.PlaceholderAPIPlugin;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Console;
import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {

	@Test
	void startWritesTheFilesAndRegistersTheMenuEconomyAndExpansion() throws Exception {
		// Cleared first, so the later check proves that this start rebuilt the menu.
		InventoryManager.helperMiner = null;
		Console.start(new File(folder, "again"));
		assertTrue(new File(folder, "again/config.yml").isFile());
		assertTrue(new File(folder, "again/lang.yml").isFile());
		assertEquals("§2Jobs §aMineur", InventoryManager.helperMiner.getName());
		assertEquals(Bukkit.getServer().getServicesManager().getRegistration(Economy.class).getProvider(), Main.getInstance().economy);
		assertNotNull(PlaceholderAPIPlugin.getInstance().getExpansion("calvovio"));
	}
}
