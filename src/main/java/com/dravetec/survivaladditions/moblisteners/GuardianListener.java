/*
 * Turns a share of ordinary guardian spawns into elder guardian spawns when the config flag is on.
 * Each guardian spawn rolls 1 to 100. If the roll is at or under the configured chance, the
 * original spawn is cancelled and an elder guardian is spawned at the same location.
 */
package com.dravetec.survivaladditions.moblisteners;

import com.dravetec.survivaladditions.Main;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Guardian;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;

public class GuardianListener implements Listener {
	
	private Main plugin;
	
	public GuardianListener(Main plugin) {
		this.plugin = plugin;
	}
	
	/* Chance to convert guardian to elder on spawn */
	@EventHandler
    public final void onGuardianSpawn(EntitySpawnEvent e) {
        if (e.getEntity() instanceof Guardian == false) {
            return;
        }
        // Elder guardians are guardians too; skip them so the replacement spawn doesn't recurse
        if (e.getEntityType() == EntityType.ELDER_GUARDIAN) {
            return;
        }
        if (!this.plugin.getConfig().getBoolean("enable-elder-guardian-spawn")) {
			return;
		}
        
        int percentage = this.plugin.getConfig().getInt("chance");
        
        int min = 1;
        int max = 100;
        
        Random r = new Random();
        // nextInt(100) yields 0 to 99, and adding 1 gives 1 to 100. With chance 25, rolls 1 to 25
        // convert, about 25% of spawns; 0 converts none and 100 or more converts all.
        int randomNumber = r.nextInt((max + 1) - min) + min;
        
        if (randomNumber <= percentage) {
	        	Location loc = e.getEntity().getLocation();
	        	e.setCancelled(true);
	        	e.getEntity().getWorld().spawnEntity(loc, EntityType.ELDER_GUARDIAN);	
        }
        
	}

}
