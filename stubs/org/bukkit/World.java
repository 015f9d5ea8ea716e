// Bukkit API stand-in (see README).
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class World {

	private final String name;
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return this.blocks.computeIfAbsent(List.of(x, y, z), key -> new Block(this, x, y, z));
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = type.create(location);
		CreatureSpawnEvent event = new CreatureSpawnEvent(entity);
		Bukkit.getPluginManager().callEvent(event);
		if (!event.isCancelled()) {
			this.entities.add(entity);
		}
		return entity;
	}

	public List<Entity> getEntities() {
		// The live list, not a copy as Bukkit returns.
		return this.entities;
	}
}
