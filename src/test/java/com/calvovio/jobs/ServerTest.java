/*
 * Base of the plug-in tests. Before each test, JUnit gives it an empty temporary folder, the
 * server is started on that folder through Console.start, and Steve's Player is kept. The helpers
 * read and write the YAML files of that folder directly: miner and farmer address Steve's record
 * in jobs.yml, config edits config.yml and then reloads by command, and click fires an
 * InventoryClickEvent on Steve's open view. Every read reloads the file from disk, so assertions
 * see exactly what the plug-in last saved.
 */
package com.calvovio.jobs;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Console;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the plug-in on the stand-in server, on a fresh data folder, and plays what Steve does.
 */
abstract class ServerTest {

	/**
	 * JUnit creates this folder before each test and deletes it afterwards, so no data carries
	 * over between tests.
	 */
	@TempDir
	File folder;
	Console server;
	Player steve;

	@BeforeEach
	void start() throws Exception {
		server = Console.start(folder);
		steve = server.player("Steve");
	}

	void run(String... lines) {
		for (String line : lines) {
			// Lines run one after another in the given order, so a place must come before the
			// break it affects.
			server.run(line);
		}
	}

	YamlConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File(folder, name));
	}

	/** Writes the value into a file of the data folder, as an admin would. */
	void set(String name, String path, Object value) throws IOException {
		// The whole file is loaded, changed at one path and saved back, so the other keys stay as
		// they were.
		YamlConfiguration config = file(name);
		config.set(path, value);
		config.save(new File(folder, name));
	}

	void miner(String field, int value) throws IOException {
		set("data/jobs.yml", "Jobs.miner.Players.Steve." + field, value);
	}

	void farmer(String field, int value) throws IOException {
		set("data/jobs.yml", "Jobs.farmer.Players.Steve." + field, value);
	}

	/**
	 * A field that is missing or is not a number reads as 0.
	 */
	int miner(String field) {
		return file("data/jobs.yml").getInt("Jobs.miner.Players.Steve." + field);
	}

	int farmer(String field) {
		return file("data/jobs.yml").getInt("Jobs.farmer.Players.Steve." + field);
	}

	/** Edits config.yml, then reloads it with /jobs reload. */
	void config(String path, Object value) throws IOException {
		set("config.yml", path, value);
		// The reload confirmation becomes Steve's last chat line, and a test reading lastChat
		// right after sees it.
		run("Steve /jobs reload");
	}

	Inventory open() {
		return steve.getOpenInventory().getTopInventory();
	}

	InventoryClickEvent click(int slot) {
		// Called through the plug-in manager, so the plug-in's listeners handle the click before
		// the event is returned.
		InventoryClickEvent event = new InventoryClickEvent(steve.getOpenInventory(), slot);
		Bukkit.getServer().getPluginManager().callEvent(event);
		return event;
	}

	String lastChat() {
		return steve.chat.get(steve.chat.size() - 1);
	}
}
