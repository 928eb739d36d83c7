// Stand-in for the Bukkit server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static final Bukkit server = new Bukkit();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final Map<Runnable, Long> tasks = new HashMap<Runnable, Long>();
	private long clock;

	public static Bukkit getServer() {
		return server;
	}

	public static Bukkit getPluginManager() {
		return server;
	}

	public Bukkit getScheduler() {
		return this;
	}

	public ConsoleCommandSender getConsoleSender() {
		return new ConsoleCommandSender();
	}

	/**
	 * Tasks are keyed by Runnable, so rescheduling one replaces its due tick; Bukkit would queue
	 * both.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, clock + delay);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void loadPlugin() throws Exception {
		Properties description = new Properties();
		description.load(getClass().getResourceAsStream("/plugin.yml"));
		((JavaPlugin) Class.forName(description.getProperty("main")).newInstance()).onEnable();
	}

	public boolean eat(Player player, int durability) throws Exception {
		PlayerItemConsumeEvent event = new PlayerItemConsumeEvent(player, new ItemStack(Material.GOLDEN_APPLE, durability));
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					// Every @EventHandler gets this event whatever its parameter type; Bukkit
					// matches the event class.
					method.invoke(listener, event);
				}
			}
		}
		return !event.isCancelled();
	}

	public void tick(long ticks) {
		clock += ticks;
		for (Runnable task : new ArrayList<Runnable>(tasks.keySet())) {
			if (tasks.get(task) <= clock) {
				tasks.remove(task);
				task.run();
			}
		}
	}
}
