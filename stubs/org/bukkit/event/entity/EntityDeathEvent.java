// Bukkit API stand-in (see README).
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent extends EntityEvent {

	private final List<ItemStack> drops;

	/**
	 * No experience value, unlike Bukkit's.
	 */
	public EntityDeathEvent(Entity entity, List<ItemStack> drops) {
		super(entity);
		this.drops = drops;
	}

	public List<ItemStack> getDrops() {
		return this.drops;
	}
}
