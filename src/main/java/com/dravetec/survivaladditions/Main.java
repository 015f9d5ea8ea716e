/*
 * Starts the plugin by registering four mob listeners, each handed this plugin so it can read the
 * configuration whenever an event fires. It then writes the bundled default config to disk if none
 * exists yet, which supplies the flags and chances the listeners look up on every event.
 */
package com.dravetec.survivaladditions;

import com.dravetec.survivaladditions.moblisteners.DragonListener;
import com.dravetec.survivaladditions.moblisteners.GuardianListener;
import com.dravetec.survivaladditions.moblisteners.ShulkerListener;
import com.dravetec.survivaladditions.moblisteners.WitherListener;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public Main plugin;
	
	public static List<String> types = new ArrayList<String>();
	
	@Override
	public void onEnable() {
		System.out.println("MOBCHANGES IS ENABLED!");
		
		/* Events */
		Bukkit.getPluginManager().registerEvents(new GuardianListener(this), this);
		Bukkit.getPluginManager().registerEvents(new ShulkerListener(this), this);
		Bukkit.getPluginManager().registerEvents(new DragonListener(this), this);
		Bukkit.getPluginManager().registerEvents(new WitherListener(this), this);
		
		/* Config */
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
	}
	
	@Override
	public void onDisable() {
		System.out.println("MOBCHANGES IS DISABLED!");
	}

}
