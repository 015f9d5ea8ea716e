// Bukkit API stand-in (see README).
package org.bukkit.entity;

import java.util.function.BiFunction;

import org.bukkit.Location;

public enum EntityType {
	ELDER_GUARDIAN(Guardian::new), ENDER_CRYSTAL(Entity::new), ENDER_DRAGON(EnderDragon::new), GUARDIAN(Guardian::new), PLAYER(null), SHULKER(Shulker::new), WITHER(Wither::new);

	private final BiFunction<EntityType, Location, Entity> factory;

	EntityType(BiFunction<EntityType, Location, Entity> factory) {
		this.factory = factory;
	}

	/**
	 * Bukkit's EntityType has no create; this builds without spawning.
	 */
	public Entity create(Location location) {
		return this.factory.apply(this, location);
	}
}
