// Bukkit API stand-in (see README).
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class EntitySpawnEvent extends EntityEvent {

	public EntitySpawnEvent(Entity entity) {
		super(entity);
	}

	public EntityType getEntityType() {
		return getEntity().getType();
	}

	public Location getLocation() {
		return getEntity().getLocation();
	}
}
