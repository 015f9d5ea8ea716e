// Bukkit API stand-in (see README).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {

	private final Block placed;
	private final Block against;
	private final Player player;

	/**
	 * Takes no item, hand or build flag, unlike Bukkit's constructor.
	 */
	public BlockPlaceEvent(Block placed, Block against, Player player) {
		this.placed = placed;
		this.against = against;
		this.player = player;
	}

	public Block getBlock() {
		return this.placed;
	}

	public Block getBlockAgainst() {
		return this.against;
	}

	public Player getPlayer() {
		return this.player;
	}
}
