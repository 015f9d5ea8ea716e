/*
 * Runs the plugin's Main against a minimal server: before each test the config file is deleted,
 * Main is loaded through plugin.yml and enabled, and each test then fires hand-built events and
 * reads back drops, cancellation flags, world entity lists and player messages. Settings are
 * changed with getConfig().set between events, so they apply without a reload. Disabling after
 * each test strips the plugin's handlers from the static PluginManager, so the next test's fresh
 * instance is the only listener.
 */
package com.dravetec.survivaladditions;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MainTest {

	/**
	 * Has to match the path JavaPlugin builds from the plugin.yml name, or the delete below and
	 * the reads in the config test miss the real file.
	 */
	private final Path configFile = Path.of("plugins/MobChanges/config.yml");
	private final World world = new World("world");
	private final Player player = new Player(null);
	private Main plugin;

	@BeforeEach
	void enable() throws Exception {
		// Deleted before loading, because getConfig reads any existing file and saveDefaultConfig
		// skips when one exists.
		Files.deleteIfExists(this.configFile);
		this.plugin = (Main) Bukkit.getPluginManager().loadPlugin();
		Bukkit.getPluginManager().enablePlugin(this.plugin);
	}

	@AfterEach
	void disable() {
		Bukkit.getPluginManager().disablePlugin(this.plugin);
	}

	private <T extends Event> T call(T event) {
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	private Entity spawn(EntityType type) {
		return this.world.spawnEntity(new Location(this.world, 0, 64, 0), type);
	}

	/**
	 * Seeds a mutable list with one AIR x 1 so handlers can clear or add; a result of [AIR x 1]
	 * means the plugin left the drops alone.
	 */
	private String drops(Entity entity) {
		return call(new EntityDeathEvent(entity, new ArrayList<>(List.of(new ItemStack(Material.AIR, 1))))).getDrops().toString();
	}

	/**
	 * World caches one Block per coordinate, so the type set here is what handlers later see at
	 * that x, y and z 0.
	 */
	private Block block(int x, int y, Material type) {
		Block block = this.world.getBlockAt(x, y, 0);
		block.setType(type);
		return block;
	}

	private boolean place(Block placed, Block against, Player player) {
		return call(new BlockPlaceEvent(placed, against, player)).isCancelled();
	}

	/**
	 * The crystal is built directly, so no spawn event fires and no world holds it; only the
	 * world's name reaches the handler.
	 */
	private boolean placeCrystal(String worldName, Player player) {
		return call(new EntityPlaceEvent(EntityType.ENDER_CRYSTAL.create(new Location(new World(worldName), 0, 64, 0)), player)).isCancelled();
	}

	/**
	 * Soul sand at 0,64 is the only pushed block; the skull goes where given, so 1,65 is one over
	 * and one up and 0,65 is straight above.
	 */
	private boolean push(int skullX, int skullY) {
		block(skullX, skullY, Material.WITHER_SKELETON_SKULL);
		return call(new BlockPistonExtendEvent(List.of(block(0, 64, Material.SOUL_SAND)))).isCancelled();
	}

	@Test
	void startWritesTheBundledConfigOnlyWhenNoneIsThere() throws Exception {
		assertEquals(new String(Main.class.getResourceAsStream("/config.yml").readAllBytes()), Files.readString(this.configFile));
		disable();
		Files.writeString(this.configFile, "chance: 7\n");
		// Loading a new instance after writing the file checks that an existing config is kept and
		// read, not overwritten.
		this.plugin = (Main) Bukkit.getPluginManager().loadPlugin();
		Bukkit.getPluginManager().enablePlugin(this.plugin);
		assertEquals("chance: 7\n", Files.readString(this.configFile));
		assertEquals(7, this.plugin.getConfig().getInt("chance"));
	}

	@Test
	void dragonDropsOneElytraAndOneEgg() {
		assertEquals("[ELYTRA x 1, DRAGON_EGG x 1]", drops(spawn(EntityType.ENDER_DRAGON)));
	}

	@Test
	void crystalInTheEndNeedsThePermission() {
		assertTrue(placeCrystal("world_the_end", this.player));
		assertEquals(List.of("You don't have permission to respawn the dragon!"), this.player.messages);
	}

	@Test
	void guardianBecomesAnElderAtChance100() {
		this.plugin.getConfig().set("chance", 100);
		spawn(EntityType.GUARDIAN);
		// The world list only gets uncancelled spawns, so one elder and nothing else means the
		// guardian's own spawn was cancelled.
		assertEquals(EntityType.ELDER_GUARDIAN, this.world.getEntities().get(0).getType());
		assertEquals(1, this.world.getEntities().size());
	}

	@Test
	void shulkerDropsTwoShells() {
		assertEquals("[SHULKER_SHELL x 2]", drops(spawn(EntityType.SHULKER)));
	}

	@Test
	void twoPlayersAtChance50DropASecondStarForThatWitherOnly() {
		this.plugin.getConfig().set("drop-second-star-chance", 50);
		// All 1000 rounds must give two stars, which a single 50 percent roll would almost never
		// do, so two distinct players are expected to make the second star certain.
		for (int i = 0; i < 1000; i++) {
			Entity wither = spawn(EntityType.WITHER);
			call(new EntityDamageByEntityEvent(this.player, wither));
			call(new EntityDamageByEntityEvent(new Player(null), wither));
			assertEquals("[NETHER_STAR x 2]", drops(wither));
		}
		// A fresh, unhit wither drops one star, so the damage record is expected to be kept per
		// wither.
		assertEquals("[NETHER_STAR x 1]", drops(spawn(EntityType.WITHER)));
	}

	@Test
	void witherSpawnIsCancelledOnlyInListedWorlds() {
		this.plugin.getConfig().set("wither-worlds", List.of("world_nether"));
		World nether = new World("world_nether");
		nether.spawnEntity(new Location(nether, 0, 64, 0), EntityType.WITHER);
		spawn(EntityType.WITHER);
		this.plugin.getConfig().set("wither-worlds", List.of());
		nether.spawnEntity(new Location(nether, 0, 64, 0), EntityType.WITHER);
		// The first nether spawn is cancelled while listed; the overworld spawn and, after the
		// list is emptied, the second nether spawn are kept, leaving one entity in each.
		assertEquals(1, nether.getEntities().size());
		assertEquals(1, this.world.getEntities().size());
	}

	@Test
	void skullOnSoulSandNeedsThePermission() {
		Block soulSand = block(0, 64, Material.SOUL_SAND);
		assertTrue(place(block(0, 65, Material.WITHER_SKELETON_SKULL), soulSand, this.player));
	}

	@Test
	void pushingSoulSandWithASkullOneUpAndOneOverIsCancelled() {
		assertTrue(push(1, 65));
	}

	@Test
	void switchesSetToFalseLeaveDropsAndSpawnsAlone() {
		for (String key : List.of("enable-dragon-drops", "need-perm-to-respawn-the-dragon", "enable-elder-guardian-spawn", "enable-shulker-double-drop", "drop-second-star")) {
			this.plugin.getConfig().set(key, false);
		}
		this.plugin.getConfig().set("chance", 100);
		for (EntityType type : List.of(EntityType.ENDER_DRAGON, EntityType.SHULKER, EntityType.WITHER)) {
			assertEquals("[AIR x 1]", drops(spawn(type)));
		}
		assertFalse(placeCrystal("world_the_end", this.player));
		spawn(EntityType.GUARDIAN);
		// Dragon, shulker and wither were spawned first, so index 3 is the guardian.
		assertEquals(EntityType.GUARDIAN, this.world.getEntities().get(3).getType());
	}

	@Test
	void chance0NeverConvertsAGuardian() {
		this.plugin.getConfig().set("chance", 0);
		for (int i = 0; i < 200; i++) {
			spawn(EntityType.GUARDIAN);
		}
		assertTrue(this.world.getEntities().stream().allMatch(entity -> entity.getType() == EntityType.GUARDIAN));
	}

	@Test
	void repeatedHitsCountOnceAndNonPlayerHitsNotAtAll() {
		this.plugin.getConfig().set("drop-second-star-chance", 50);
		int oneStar = 0;
		// One player hitting twice plus a shulker must not count as two players; at 50 percent,
		// all 100 withers giving two stars would have odds of 2 to the power -100.
		for (int i = 0; i < 100; i++) {
			Entity wither = spawn(EntityType.WITHER);
			call(new EntityDamageByEntityEvent(this.player, wither));
			call(new EntityDamageByEntityEvent(this.player, wither));
			call(new EntityDamageByEntityEvent(spawn(EntityType.SHULKER), wither));
			oneStar += drops(wither).equals("[NETHER_STAR x 1]") ? 1 : 0;
		}
		assertTrue(oneStar > 0);
	}

	@Test
	void permissionHoldersAndCrystalsOutsideTheEndAreNotStopped() {
		Player allowed = new Player(null, "mobchanges.dragon.respawn", "mobchanges.wither.spawn");
		assertFalse(placeCrystal("world_the_end", allowed));
		assertFalse(placeCrystal("world", this.player));
		Block soulSand = block(0, 64, Material.SOUL_SAND);
		assertFalse(place(block(0, 65, Material.WITHER_SKELETON_SKULL), soulSand, allowed));
	}

	@Test
	void soulSandUnderASkullAndASkullAgainstSoulSandAreCancelled() {
		block(0, 65, Material.WITHER_SKELETON_SKULL);
		// Soul sand is placed under the existing skull with a null against block, which the
		// handler has to accept.
		assertTrue(place(block(0, 64, Material.SOUL_SAND), null, this.player));
		assertTrue(place(block(5, 64, Material.WITHER_SKELETON_WALL_SKULL), block(4, 64, Material.SOUL_SAND), this.player));
	}

	@Test
	void skullStraightAbovePushedSoulSandIsNotChecked() {
		// Unlike push(1, 65), a skull straight above the pushed soul sand is expected to leave the
		// event alone.
		assertFalse(push(0, 65));
	}
}
