// Bukkit API stand-in (see README).
package org.bukkit;

import org.bukkit.block.Block;

public class Location {

	private final World world;
	private double x;
	private double y;
	private double z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return this.world;
	}

	public void setX(double x) {
		this.x = x;
	}

	public void setY(double y) {
		this.y = y;
	}

	public void setZ(double z) {
		this.z = z;
	}

	public Block getBlock() {
		// Truncates; Bukkit floors, so x -0.5 gives 0 here, -1 there.
		return this.world.getBlockAt((int) this.x, (int) this.y, (int) this.z);
	}
}
