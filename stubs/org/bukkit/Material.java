// Bukkit API stand-in (see README).
package org.bukkit;

public enum Material {
	AIR, DRAGON_EGG, ELYTRA, END_CRYSTAL, NETHER_STAR, SHULKER_SHELL, SOUL_SAND, WITHER_SKELETON_SKULL
}
