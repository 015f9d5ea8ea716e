// Bukkit API stand-in (see README).
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;

public class EntitySpawnEvent extends EntityEvent {

	public EntitySpawnEvent(Entity entity) {
		super(entity);
	}

	public Location getLocation() {
		return getEntity().getLocation();
	}
}
