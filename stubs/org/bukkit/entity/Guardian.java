// Bukkit API stand-in (see README).
package org.bukkit.entity;

import org.bukkit.Location;

public class Guardian extends Entity {

	public Guardian(EntityType type, Location location) {
		super(type, location);
	}
}
