// Bukkit API stand-in (see README).
package org.bukkit.entity;

import org.bukkit.Location;

public class Wither extends Entity {

	public Wither(EntityType type, Location location) {
		super(type, location);
	}
}
