// Stand-in for Bukkit.
package org.bukkit;

/**
 * toString gives the constant's name here, unlike Bukkit, which gives a colour code.
 */
public enum ChatColor {
	GREEN, RED, WHITE
}
