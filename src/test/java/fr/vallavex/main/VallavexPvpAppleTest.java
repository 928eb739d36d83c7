/*
 * Feeds the stub server golden apples: a second enchanted one (durability 1) is refused during the
 * cooldown, while a plain one (durability 0) still passes.
 */
package fr.vallavex.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Test;

public class VallavexPvpAppleTest {

	@Test
	public void enchantedAppleWaitsForTheCooldown() throws Exception {
		Bukkit server = Bukkit.getServer();
		server.loadPlugin();
		Player player = new Player("denoriapvpapple.2");
		assertTrue(server.eat(player, 1));
		assertFalse(server.eat(player, 1));
		assertTrue(server.eat(player, 0));
		// The test expects the cooldown to still hold at 780 ticks and to be over at 800.
		server.tick(20 * 39);
		assertFalse(server.eat(player, 1));
		server.tick(20);
		assertTrue(server.eat(player, 1));
	}
}
