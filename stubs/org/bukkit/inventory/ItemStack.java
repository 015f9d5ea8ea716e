// Bukkit API stand-in (see README).
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

	private final Material type;
	private final int amount;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	@Override
	public String toString() {
		// Drops the ItemStack{} wrapper Bukkit prints.
		return this.type + " x " + this.amount;
	}
}
