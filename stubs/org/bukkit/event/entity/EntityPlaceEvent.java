// Bukkit API stand-in (see README).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class EntityPlaceEvent extends EntityEvent {

	private final Player player;

	/**
	 * No block or face, unlike Bukkit's.
	 */
	public EntityPlaceEvent(Entity entity, Player player) {
		super(entity);
		this.player = player;
	}

	public Player getPlayer() {
		return this.player;
	}
}
