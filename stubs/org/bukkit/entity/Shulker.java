// Bukkit API stand-in (see README).
package org.bukkit.entity;

import org.bukkit.Location;

public class Shulker extends Entity {

	public Shulker(EntityType type, Location location) {
		super(type, location);
	}
}
