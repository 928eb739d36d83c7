// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.Arrays;

public class Player {

	private final String[] permissions;

	public Player(String... permissions) {
		this.permissions = permissions;
	}

	/**
	 * Only listed names count, ignoring defaults.
	 */
	public boolean hasPermission(String permission) {
		return Arrays.asList(permissions).contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
