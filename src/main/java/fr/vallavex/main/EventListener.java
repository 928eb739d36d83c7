/*
 * Enforces a per-player cooldown on eating golden apples with durability 1. Eating one puts the
 * player in the shared static cooldowns map and schedules a delayed task that removes them. While
 * the player is in the map, further eats are cancelled and answered with getMessage. getTime and
 * getMessage read the same permission ladder.
 */
package fr.vallavex.main;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class EventListener implements Listener {

	public static ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();

	/**
	 * Presence of a key alone marks an active cooldown; the Boolean value is never read.
	 */
	public static Map<Player, Boolean> cooldowns = new HashMap<Player, Boolean>();

	@EventHandler
	public void onConsume(PlayerItemConsumeEvent e) {
		final Player player = e.getPlayer();
		if (e.getItem().getType().equals(Material.GOLDEN_APPLE))
			if (e.getItem().getDurability() == 1) {
				if (cooldowns.containsKey(player)) {
					e.setCancelled(true);
					player.sendMessage(this.getMessage(player));
				} else {
					cooldowns.put(player, true);
					// The delay is in server ticks, 20 per second, so a 40-second wait becomes 800
					// ticks; the task runs on the main server thread.
					Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(VallavexPvpApple.getInstance(),
							new Runnable() {
								@Override
								public void run() {
									cooldowns.remove(player);
									player.sendMessage(ChatColor.GREEN + "[VallavexApple] " + ChatColor.WHITE
											+ "Now you can eat a golden apple");
								}
							}, 20 * this.getTime(player));
				}
			}

	}

	public String getMessage(Player player) {

		// Must stay in step with getTime's ladder, since the quoted seconds are fixed text, not
		// computed.
		if (player.hasPermission("denoriapvpapple.1")) {
			return new String(ChatColor.GREEN + "[VallavexApple] " + ChatColor.RED
					+ "You must wait 30 seconds before eating a golden apple again !");
		} else if (player.hasPermission("denoriapvpapple.2")) {
			return new String(ChatColor.GREEN + "[VallavexApple] " + ChatColor.RED
					+ "You must wait 40 seconds before eating a golden apple again !");
		} else if (player.hasPermission("denoriapvpapple.3")) {
			return new String(ChatColor.GREEN + "[VallavexApple] " + ChatColor.RED
					+ "You must wait 50 seconds before eating a golden apple again !");
		} else if (player.hasPermission("denoriapvpapple.4")) {
			return new String(ChatColor.GREEN + "[VallavexApple] " + ChatColor.RED
					+ "You must wait 60 seconds before eating a golden apple again !");
		} else {
			return new String(ChatColor.GREEN + "[VallavexApple] " + ChatColor.RED
					+ "You must wait 60 seconds before eating a golden apple again !");
		}
	}

	public int getTime(Player player) {
		// The first matching permission wins, so a player holding both .1 and .3 gets 30; players
		// with none fall back to 60.
		if (player.hasPermission("denoriapvpapple.1")) {
			return 30;
		} else if (player.hasPermission("denoriapvpapple.2")) {
			return 40;
		} else if (player.hasPermission("denoriapvpapple.3")) {
			return 50;
		} else if (player.hasPermission("denoriapvpapple.4")) {
			return 60;
		} else {
			return 60;
		}
	}

}
