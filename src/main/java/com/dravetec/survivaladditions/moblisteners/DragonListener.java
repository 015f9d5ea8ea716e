/*
 * Changes ender dragon behavior through two independent handlers. On a dragon's death the loot is
 * replaced with one elytra and one dragon egg. In the world named world_the_end, placing an end
 * crystal is cancelled for players without the respawn permission. Each handler acts only while
 * its own config flag is true, checked on every event.
 */
package com.dravetec.survivaladditions.moblisteners;

import com.dravetec.survivaladditions.Main;

import org.bukkit.Material;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityPlaceEvent;
import org.bukkit.inventory.ItemStack;

public class DragonListener implements Listener {
	
	private Main plugin;
	
	public DragonListener(Main pl) {
		this.plugin = pl;
	}
	
	/* Drop additional items on death */
	@EventHandler 
	public void onDragonKill(EntityDeathEvent e) {
		if (!(e.getEntity() instanceof EnderDragon)) {
			return;
		}
		
		if (!this.plugin.getConfig().getBoolean("enable-dragon-drops")) {
			return;
		}
		
		// Clearing first discards the usual dragon loot, so the drops end up as exactly the two
		// items added below.
		e.getDrops().clear();
		
		ItemStack elytra = new ItemStack(Material.ELYTRA, 1);
		ItemStack egg = new ItemStack(Material.DRAGON_EGG, 1);
	
		
		e.getDrops().add(elytra);
		e.getDrops().add(egg);
	}
	
	/* Check perms to place END_CRYSTAL and respawn dragon */
	@EventHandler
	public void onEndCrystalPlace(EntityPlaceEvent event) {
		if (event.getEntityType() != EntityType.ENDER_CRYSTAL) {
			return;
		}
		
		if (!event.getEntity().getWorld().getName().equals("world_the_end")) {
			return;
		}
		
		if (!this.plugin.getConfig().getBoolean("need-perm-to-respawn-the-dragon")) {
			return;
		}
		
		
		if (!event.getPlayer().hasPermission("mobchanges.dragon.respawn")) {
			Player player = event.getPlayer();
			player.sendMessage("You don't have permission to respawn the dragon!");
			// Cancelling keeps the crystal from being placed, and the message above tells the
			// player why.
			event.setCancelled(true);
			return;
		}
		

	}

}
