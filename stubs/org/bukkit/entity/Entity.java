// Bukkit API stand-in (see README).
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private final EntityType type;
	private final Location location;
	private final UUID uniqueId = UUID.randomUUID();

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() {
		return this.type;
	}

	public Location getLocation() {
		// Gives the stored Location itself; Bukkit returns a copy.
		return this.location;
	}

	public World getWorld() {
		return this.location.getWorld();
	}

	public UUID getUniqueId() {
		return this.uniqueId;
	}
}
