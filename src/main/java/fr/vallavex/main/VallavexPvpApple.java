/*
 * Plugin entry point: on enable it stores itself as the static instance, which EventListener uses
 * to schedule tasks, then registers that listener.
 */
package fr.vallavex.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class VallavexPvpApple extends JavaPlugin {

	private static VallavexPvpApple instance;

	@Override
	public void onEnable() {
		instance = this;
		
		Bukkit.getPluginManager().registerEvents(new EventListener(), this);
	}

	@Override
	public void onDisable() {

	}

	public static VallavexPvpApple getInstance() {
		return instance;
	}

}
