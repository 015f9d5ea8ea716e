/*
 * When enabled in config, replaces whatever a dying shulker drops with a single stack of two
 * shulker shells.
 */
package com.dravetec.survivaladditions.moblisteners;

import com.dravetec.survivaladditions.Main;

import org.bukkit.Material;
import org.bukkit.entity.Shulker;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class ShulkerListener implements Listener {
	
	private Main plugin;
	
	public ShulkerListener(Main pl) {
		this.plugin = pl;
	}
	
	@EventHandler 
	public void onShulkerKill(EntityDeathEvent e) {
		if (!(e.getEntity() instanceof Shulker)) {
			return;
		}
		
		if (!this.plugin.getConfig().getBoolean("enable-shulker-double-drop")) {
			return;
		}
		
		// Clearing first removes any other drop, so the result is always exactly two shells rather
		// than two added to the normal loot.
		e.getDrops().clear();
		
		ItemStack shell = new ItemStack(Material.SHULKER_SHELL, 2);
	
		
		e.getDrops().add(shell);
	}

}
