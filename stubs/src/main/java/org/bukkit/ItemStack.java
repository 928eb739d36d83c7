// Stand-in for Bukkit.
package org.bukkit;

public class ItemStack {

	private final Material type;
	private final short durability;

	/**
	 * The int is durability here, not Bukkit's amount.
	 */
	public ItemStack(Material type, int durability) {
		this.type = type;
		this.durability = (short) durability;
	}

	public Material getType() {
		return type;
	}

	public short getDurability() {
		return durability;
	}
}
