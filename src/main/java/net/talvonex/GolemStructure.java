/*
 * Recognises an iron golem built as a three-wide T of iron blocks under a head, where the two
 * bottom corners may hold air or blocks in the ALTAR tag. consume first checks the shape along the
 * x axis, then along the z axis. On a match it destroys the nine cells of the three columns
 * without drops, so the caller can spawn the golem. The same rule is also offered as a
 * BlockPattern, and showAnimatedExtraBlockBreakEffects adds break particles for corner blocks that
 * are not air.
 */
package net.talvonex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;

public final class GolemStructure {
	/**
	 * Block tag whose members may fill the bottom corners in place of air, both in the pattern and
	 * in check.
	 */
	private static final TagKey<Block> ALTAR = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", "permitted_blocks_in_altar"));
	private static final TagKey<Block> SPAWN_BLOCK = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", "spawn_golem_block"));
	private static final BlockPattern ANIMATED_SNOW_PATTERN = BlockPatternBuilder.start()
		.aisle("^", "#", "#")
		.where('^', BlockInWorld.hasState(state -> state.is(Blocks.CARVED_PUMPKIN) || state.is(Blocks.JACK_O_LANTERN)))
		.where('#', BlockInWorld.hasState(state -> state.is(Blocks.SNOW_BLOCK)))
		.build();
	/**
	 * Rows run top to bottom, so 'a' is beside the head and 'b' marks the bottom corners.
	 */
	private static final BlockPattern ANIMATED_IRON_PATTERN = BlockPatternBuilder.start()
		.aisle("a^a", "###", "b#b")
		.where('^', BlockInWorld.hasState(state -> state.is(Blocks.CARVED_PUMPKIN) || state.is(Blocks.JACK_O_LANTERN)))
		.where('#', BlockInWorld.hasState(state -> state.is(Blocks.IRON_BLOCK)))
		.where('a', BlockInWorld.hasState(BlockBehaviour.BlockStateBase::isAir))
		.where('b', BlockInWorld.hasState(state -> state.isAir() || state.is(ALTAR)))
		.build();

	private GolemStructure() {
	}

	public static BlockPattern animatedIronPattern() {
		return ANIMATED_IRON_PATTERN;
	}

	public static void showAnimatedExtraBlockBreakEffects(ServerLevel level, BlockPos head) {
		// When the head also completes a snow golem, no iron corner particles are shown.
		if (ANIMATED_SNOW_PATTERN.find(level, head) != null) return;
		BlockPattern.BlockPatternMatch match = ANIMATED_IRON_PATTERN.find(level, head);
		if (match == null) return;
		// Bottom corners of the pattern, which may hold altar blocks
		for (int x : new int[]{0, 2}) {
			BlockInWorld block = match.getBlock(x, 2, 0);
			BlockState state = block.getState();
			// Air corners are skipped, and each altar block gets its own destroy particles at its
			// own position.
			if (!state.isAir()) state.getBlock().spawnDestroyParticles(level, block.getPos(), state);
		}
	}

	public static boolean consume(ServerLevel level, BlockPos head) {
		// Rejects before any shape check when the placed head's state is not in SPAWN_BLOCK.
		if (!level.getBlockState(head).is(SPAWN_BLOCK)) return false;
		// Tries the west-east row first and the north-south row only if that fails, so a head that
		// fits both removes the x-axis structure.
		if (check(level, head, true)) {
			remove(level, head, true);
			return true;
		}
		if (check(level, head, false)) {
			remove(level, head, false);
			return true;
		}
		return false;
	}

	// Iron T-shape below the head, air beside the head, air or altar blocks in the bottom corners
	private static boolean check(ServerLevel level, BlockPos head, boolean xAxis) {
		BlockPos left = xAxis ? head.west() : head.north();
		BlockPos right = xAxis ? head.east() : head.south();
		if (level.getBlockState(head.below()).getBlock() != Blocks.IRON_BLOCK) return false;
		if (level.getBlockState(left.below()).getBlock() != Blocks.IRON_BLOCK) return false;
		if (level.getBlockState(right.below()).getBlock() != Blocks.IRON_BLOCK) return false;
		if (level.getBlockState(head.below(2)).getBlock() != Blocks.IRON_BLOCK) return false;
		if (level.getBlockState(left).getBlock() != Blocks.AIR) return false;
		if (level.getBlockState(right).getBlock() != Blocks.AIR) return false;
		// Here air means Blocks.AIR itself, compared by block, unlike the pattern's isAir test.
		return permitted(level.getBlockState(left.below(2))) && permitted(level.getBlockState(right.below(2)));
	}

	private static boolean permitted(BlockState state) {
		return state.getBlock() == Blocks.AIR || state.is(ALTAR);
	}

	private static void remove(ServerLevel level, BlockPos head, boolean xAxis) {
		BlockPos left = xAxis ? head.west() : head.north();
		BlockPos right = xAxis ? head.east() : head.south();
		for (BlockPos column : new BlockPos[]{head, left, right}) {
			// y runs from 0 to 2, so for a head at (10, 64, 5) on the x axis this clears x 9 to 11
			// at y 64, 63 and 62; false means no item drops.
			for (int y = 0; y <= 2; y++) level.destroyBlock(column.below(y), false);
		}
	}
}
