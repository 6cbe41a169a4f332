/*
 * Tests golem summoning end to end: each test builds an iron T with frame, places a block at head
 * through BlockItem, then checks the level's blocks, entities and particles and the player's
 * summon_iron_golem progress. All tests share the FabricLoader mod set, which decides whether
 * golem_spawn_animation counts as loaded.
 */
package net.talvonex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TalvoNexFabricTest {
	private final BlockPos head = new BlockPos(0, 2, 0);
	/**
	 * One iron golem at the stem base (0, 0, 0); Entity records compare by type and position.
	 */
	private final List<Entity> golem = List.of(new Entity(EntityTypes.IRON_GOLEM, head.below(2)));
	private final ServerPlayer player = new ServerPlayer();
	private final ServerLevel level = new ServerLevel();
	private final AdvancementHolder advancement = level.getServer().getAdvancements().get(Identifier.fromNamespaceAndPath("minecraft", "adventure/summon_iron_golem"));

	// An iron T along X (dx = 1) or Z (dz = 1), with a block in its west or north bottom corner
	private <T extends Level> T frame(T level, int dx, int dz, Block corner) {
		// With dx = 1 and head (0, 2, 0), iron goes at (0, 1, 0), (0, 0, 0), (1, 1, 0) and (-1, 1,
		// 0), and the corner block at (-1, 0, 0).
		for (BlockPos pos : List.of(head.below(), head.below(2), head.offset(dx, -1, dz), head.offset(-dx, -1, -dz))) level.setBlock(pos, Blocks.IRON_BLOCK.defaultBlockState());
		level.setBlock(head.offset(-dx, -2, -dz), corner.defaultBlockState());
		return level;
	}

	private void place(Level level, Block block) {
		new BlockItem(block).place(new BlockPlaceContext(level, player, head));
	}

	@BeforeEach
	void withoutAnimationMod() {
		// The FabricLoader instance is static and shared, so an id added by one test would
		// otherwise leak into the next.
		FabricLoader.getInstance().mods.remove("golem_spawn_animation");
	}

	@Test
	void altarFrameIsClearedForAGolemAndTheAdvancement() {
		place(frame(level, 1, 0, Blocks.TORCH), Blocks.CARVED_PUMPKIN);
		assertTrue(level.blocks.isEmpty());
		assertEquals(golem, level.entities);
		assertTrue(player.getAdvancements().getOrStartProgress(advancement).isDone());
	}

	@Test
	void animationModWidensTheHostPattern() {
		FabricLoader.getInstance().mods.add("golem_spawn_animation");
		place(frame(level, 1, 0, Blocks.TORCH), Blocks.CARVED_PUMPKIN);
		assertTrue(level.blocks.isEmpty());
		assertEquals(golem, level.entities);
	}

	@Test
	void animationModBreaksOnlyNonAirCorners() {
		FabricLoader.getInstance().mods.add("golem_spawn_animation");
		place(frame(level, 1, 0, Blocks.TORCH), Blocks.CARVED_PUMPKIN);
		// Only the torch corner (-1, 0, 0) may add a particle position; the three air corners and
		// the iron and pumpkin cells must add none.
		assertEquals(List.of(head.offset(-1, -2, 0)), level.particles);
	}

	@Test
	void xAxisIsTakenFirst() {
		place(frame(frame(level, 1, 0, Blocks.TORCH), 0, 1, Blocks.TORCH), Blocks.CARVED_PUMPKIN);
		// Both T shapes share the stem; after the X-axis match clears x = -1..1 at z = 0, the Z
		// frame's torch at (0, 0, -1) must remain.
		assertTrue(level.blocks.containsKey(head.offset(0, -2, -1)));
		assertEquals(golem, level.entities);
	}

	@Test
	void nothingHappensWhenARuleFails() {
		ServerLevel caveAir = frame(new ServerLevel(), 1, 0, Blocks.TORCH);
		// Cave air passes isAir, yet at this top corner no golem is expected.
		caveAir.setBlock(head.east(), Blocks.CAVE_AIR.defaultBlockState());
		ServerLevel occupied = frame(new ServerLevel(), 1, 0, Blocks.TORCH);
		// Setting the jack o'lantern, a CarvedPumpkinBlock, runs onPlace; the later pumpkin place
		// then fails because head is not air; neither may spawn.
		occupied.setBlock(head, Blocks.JACK_O_LANTERN.defaultBlockState());
		Level notAltar = frame(new ServerLevel(), 1, 0, Blocks.SNOW_BLOCK), client = frame(new Level(), 1, 0, Blocks.TORCH);
		for (Level level : List.of(caveAir, occupied, notAltar, client)) place(level, Blocks.CARVED_PUMPKIN);
		place(frame(level, 1, 0, Blocks.TORCH), Blocks.SNOW_BLOCK);
		for (Level level : List.of(caveAir, occupied, notAltar, client, level)) assertTrue(level.entities.isEmpty());
	}

	@Test
	void golemSpawnsUnawardedWithoutTheAdvancement() {
		// The advancement field's holder was looked up before this clear and still yields
		// progress, which must stay unfinished.
		level.getServer().getAdvancements().clear();
		place(frame(level, 1, 0, Blocks.TORCH), Blocks.CARVED_PUMPKIN);
		assertEquals(golem, level.entities);
		assertFalse(player.getAdvancements().getOrStartProgress(advancement).isDone());
	}
}
