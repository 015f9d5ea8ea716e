/*
 * Controls withers through five handlers: recording which players hit a wither, rolling for a
 * second nether star on death, cancelling wither spawns in configured worlds, and blocking block
 * placements and piston pushes that bring a wither skull and soul sand together. The damager list
 * is a single list on this listener shared by every wither. Damage events fill it and each wither
 * death empties it, so the star chance counts every player who hit any wither since the last
 * wither died.
 */
package com.dravetec.survivaladditions.moblisteners;

import com.dravetec.survivaladditions.Main;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.entity.Wither;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class WitherListener implements Listener {
	
	private Main plugin;
	
	public WitherListener(Main pl) {
		this.plugin = pl;
	}
	
	/**
	 * Each player UUID is stored at most once, so the star chance scales with the number of
	 * players, not the number of hits.
	 */
	public List<UUID> damagers = new ArrayList<>();
	/**
	 * Replaced with the config list on each wither spawn event; it holds the names of worlds where
	 * withers are cancelled.
	 */
	public List<String> worlds = new ArrayList<>();
	
	/* Caching players that have damaged a wither */
	@EventHandler
	public void onWitherDamage(EntityDamageByEntityEvent damageEvent) {
		if (!(damageEvent.getEntity() instanceof Wither)) {
			return;
		}
		
		// Only hits where the damager is the player entity itself are recorded; any other damager
		// type is ignored.
		if (damageEvent.getDamager() instanceof Player == false){
			return;
		}
		
		Player player = (Player) damageEvent.getDamager();
		
		UUID uuid = player.getUniqueId();
		
		if (this.damagers.contains(uuid)) {
			return;
		}
		
		this.damagers.add(uuid);
	}
	
	/* Chance for a second nether star drop on death based on number of people who dealt dmg */
	@EventHandler
	public void onWitherDead(EntityDeathEvent deathEvent) {
		if (!(deathEvent.getEntity() instanceof Wither)) {
			return;
		}
		
		if (!this.plugin.getConfig().getBoolean("drop-second-star")) {
			return;
		}
		
		// Clearing first replaces the normal wither loot, so the only drop is the nether star
		// stack added below.
		deathEvent.getDrops().clear();
		
		int chancePerPlayer = this.plugin.getConfig().getInt("drop-second-star-chance");
		int chance = 0;
		
		// Adds the per-player chance once per recorded damager. For example, three players at 20
		// each gives 60. With no damagers the total is 0, which no roll of 1 or more can meet, so
		// no second star drops.
		for (int i = 1; i <= damagers.size(); ++i) {
			chance += chancePerPlayer;
		}
		
		// Emptied before the roll, so the next wither starts counting hitters from zero whether or
		// not a second star is granted.
		this.damagers.clear();
		
		int amount = 1;
		
		// The roll is 1 to 100. A chance of 60 wins on rolls 1 to 60 (60%), and 100 or more always
		// wins.
		int random = ThreadLocalRandom.current().nextInt(1, 100 + 1);
		
		if (chance >= random) {
			amount++;
		}
		
		ItemStack netherStar = new ItemStack(Material.NETHER_STAR, amount);
		deathEvent.getDrops().add(netherStar);
	}
	
	/* Disable wither spawns in certain worlds */
	@EventHandler
	public void onWitherSpawn(CreatureSpawnEvent e) {
		if (!(e.getEntity() instanceof Wither)) {
			return;
		}
		
		if (this.plugin.getConfig().getStringList("wither-worlds") == null) {
			return;
		}
		
		// Re-read from config on every wither spawn, so a changed world list applies to the next
		// spawn once the config is reloaded.
		this.worlds = this.plugin.getConfig().getStringList("wither-worlds");
		
		// Names must match exactly. Cancelling here applies to every creature spawn reason for a
		// wither, including a built one.
		if (this.worlds.contains(e.getLocation().getWorld().getName())) {
			e.setCancelled(true);
		}
		
	}
	
	/* Don't allow to spawn wither by placing blocks */
	@EventHandler
	public void onWitherCreation(BlockPlaceEvent event) {
		Player player = event.getPlayer();
		Block block = event.getBlock();
		
		
		// Each branch below cancels one way of putting a wither skull next to soul sand unless the
		// player has the spawn permission: a skull on top of soul sand, soul sand directly under a
		// skull, or a wall skull placed against soul sand.
		if (event.getBlock().getType() == Material.WITHER_SKELETON_SKULL) {
			if (this.isAboveSoulSand(block) && (player.hasPermission("mobchanges.wither.spawn") == false)) {
				event.setCancelled(true);
			}
		}
		
		if (event.getBlock().getType() == Material.SOUL_SAND) {
			if (this.isBelowSkull(block) && (player.hasPermission("mobchanges.wither.spawn") == false)) {
				event.setCancelled(true);
			}
		}
		
		if (event.getBlock().getType() == Material.WITHER_SKELETON_WALL_SKULL) {
			if (event.getBlockAgainst().getType() == Material.SOUL_SAND && (player.hasPermission("mobchanges.wither.spawn") == false)) {
				event.setCancelled(true);
			}
		}
	}
	
	/* Don't allow to spawn wither by pushing blocks */
	@EventHandler
	public void onWitherCreationViaExploit(BlockPistonExtendEvent pistonEvent) {
		
		List<Block> blocks;
 
		try {
			blocks = pistonEvent.getBlocks();
		} catch(Exception e) {
			blocks = null;
		}
		
		if(blocks == null || blocks.size() <= 0)
				return;
 
		int count = 0;
		// Checks every block the piston will move; one soul sand block with a skull near it
		// cancels the whole push.
		while(count < blocks.size()) {
			Material type = blocks.get(count).getType();
			if(type == Material.SOUL_SAND && this.isNearWitherSkull(blocks.get(count))) {
				pistonEvent.setCancelled(true);
			}
			count++;
		}
	}
	
	/* Utils */
	private boolean isAboveSoulSand(Block block) {
		// Looks only at the single block directly beneath the placed skull.
		Location blockbelowlocation= block.getLocation();
	    blockbelowlocation.setY(block.getY()-1); //Set it one block below
        
        if (blockbelowlocation.getBlock().getType() == Material.SOUL_SAND){
            return true;
        }else{
            return false;
        }
		

	}
	
	private boolean isBelowSkull(Block block) {
		// Looks only at the single block directly above, and only for the floor skull type, not
		// the wall skull.
		Location blockabovelocation= block.getLocation();
        blockabovelocation.setY(block.getY()+1); //Set it one block above
        
        if (blockabovelocation.getBlock().getType() == Material.WITHER_SKELETON_SKULL){
            return true;
        }else{
            return false;
        }
	}
	
	private boolean isNearWitherSkull(Block block) {
		
		// Tests the four spots one block up and one block sideways along x or z, using the block's
		// position before the piston moves it. For soul sand at 10,64,10 it tests 11,65,10, then
		// 9,65,10, 10,65,11 and 10,65,9, returning true at the first skull found.
		Location blockNearLocation = block.getLocation();
		blockNearLocation.setY(block.getY() + 1);
		blockNearLocation.setX(block.getX() + 1);
		
		if (blockNearLocation.getBlock().getType() == Material.WITHER_SKELETON_SKULL) {
			return true;
		}
		
		blockNearLocation.setX(block.getX() - 1);
		if (blockNearLocation.getBlock().getType() == Material.WITHER_SKELETON_SKULL) {
			return true;
		}
		
		// x is reset to the block's own x before the z checks, so the z tests are not shifted
		// diagonally.
		blockNearLocation.setX(block.getX());
		blockNearLocation.setZ(block.getZ() + 1);
		
		if (blockNearLocation.getBlock().getType() == Material.WITHER_SKELETON_SKULL) {
			return true;
		}
		
		blockNearLocation.setZ(block.getZ() - 1);
		
		if (blockNearLocation.getBlock().getType() == Material.WITHER_SKELETON_SKULL) {
			return true;
		}
		
		return false;
	}

}
