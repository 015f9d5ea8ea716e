// Bukkit API stand-in (see README).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityEvent {

	private final Entity damager;

	/**
	 * No cause or damage amount here.
	 */
	public EntityDamageByEntityEvent(Entity damager, Entity damaged) {
		super(damaged);
		this.damager = damager;
	}

	public Entity getDamager() {
		return this.damager;
	}
}
