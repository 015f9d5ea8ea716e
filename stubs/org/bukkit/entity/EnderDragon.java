// Bukkit API stand-in (see README).
package org.bukkit.entity;

import org.bukkit.Location;

public class EnderDragon extends Entity {

	public EnderDragon(EntityType type, Location location) {
		super(type, location);
	}
}
