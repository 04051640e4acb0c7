/*
 * Stand-in of the Minecraft server for this plug-in. It loads the plug-in that plugin.yml names, with Factions,
 * Vault (an in-memory economy) and PlaceholderAPI installed, then plays one line of standard input at a time:
 *   <player> join | <player> /<command> [args] | <player> break <MATERIAL> [data] [x y z]
 *   <player> place <MATERIAL> x y z | <player> click <slot> | <player> rightclick | console <command line>
 */
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.massivecraft.factions.Board;
import com.massivecraft.factions.FPlayers;

import me.clip.placeholderapi.PlaceholderAPIPlugin;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {

	private final World world = new World("world");
	private final Map<String, Player> players = new HashMap<>();

	public static void main(String[] args) throws Exception {
		Console console = start(new File(args.length > 0 ? args[0] : "target/server/plugins/CalvovioJobs"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.trim().isEmpty()) {
				console.run(line.trim());
			}
		}
	}

	public static Console start(File dataFolder) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		Map<String, Object> description = new Yaml().load(Console.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init((String) description.get("name"), dataFolder);
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			server.register(new PluginCommand((String) command));
		}
		PluginManager pluginManager = server.getPluginManager();
		new Board();
		new FPlayers();
		pluginManager.enablePlugin(() -> "Factions");
		server.getServicesManager().register(Economy.class, new Economy());
		pluginManager.enablePlugin(() -> "Vault");
		pluginManager.enablePlugin(new PlaceholderAPIPlugin());
		pluginManager.enablePlugin(plugin);
		return new Console();
	}

	public Player player(String name) {
		return players.computeIfAbsent(name, key -> new Player(key, new Location(world, 0, 64, 0)));
	}

	public void run(String line) {
		System.out.println("> " + line);
		String[] words = line.split(" ");
		if (words[0].equals("console")) {
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line.substring("console ".length()));
			return;
		}
		Player player = player(words[0]);
		if (words[1].startsWith("/")) {
			player.performCommand(line.substring(line.indexOf('/') + 1));
		} else if (words[1].equals("join")) {
			// A real server follows PlayerLoginEvent with PlayerJoinEvent once the player is in
			// the world, but here a join fires the login event alone, and playedBefore turns true
			// only after its handlers ran.
			call(new PlayerLoginEvent(player));
			player.playedBefore = true;
		} else if (words[1].equals("break") || words[1].equals("place")) {
			int data = words.length == 4 || words.length == 7 ? Integer.parseInt(words[3]) : 0;
			Location location = player.getLocation();
			if (words.length >= 6) {
				int x = words.length - 3;
				location = new Location(world, Integer.parseInt(words[x]), Integer.parseInt(words[x + 1]), Integer.parseInt(words[x + 2]));
			}
			Block block = new Block(Material.valueOf(words[2]), (byte) data, location);
			call(words[1].equals("break") ? new BlockBreakEvent(block, player) : new BlockPlaceEvent(block, player));
		} else if (words[1].equals("click")) {
			int slot = Integer.parseInt(words[2]);
			if (player.getOpenInventory() == null || slot < 0 || slot >= player.getOpenInventory().getTopInventory().getSize()) {
				System.out.println("No open menu has slot " + slot + ": " + line);
				return;
			}
			call(new InventoryClickEvent(player.getOpenInventory(), slot));
		} else if (words[1].equals("rightclick")) {
			// The event always carries RIGHT_CLICK_AIR and a new DIAMOND_HOE stack, whatever the
			// player holds, where a real server passes the item actually in hand.
			call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, new ItemStack(Material.DIAMOND_HOE, 1)));
		} else {
			System.out.println("Unknown line: " + line);
		}
	}

	private void call(Event event) {
		Bukkit.getServer().getPluginManager().callEvent(event);
	}
}
