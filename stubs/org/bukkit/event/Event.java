// Bukkit API stand-in (see README).
package org.bukkit.event;

public class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return this.cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
