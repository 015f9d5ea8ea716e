// Bukkit API stand-in (see README).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class Player extends Entity {

	public List<String> messages = new ArrayList<>();
	private final List<String> permissions;

	public Player(Location location, String... permissions) {
		super(EntityType.PLAYER, location);
		this.permissions = List.of(permissions);
	}

	public boolean hasPermission(String permission) {
		// Exact listed names only; Bukkit also weighs op status and permission defaults.
		return this.permissions.contains(permission);
	}

	public void sendMessage(String message) {
		this.messages.add(message);
	}
}
