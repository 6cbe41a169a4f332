// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<BlockPos> particles = new ArrayList<>();
	public final List<BlockPos> destroyed = new ArrayList<>();

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	public void setBlock(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		// Runs onPlace even for an unchanged state, unlike Minecraft.
		state.getBlock().onPlace(this, pos);
	}

	/**
	 * Ignores drop and plays no break effect, unlike Minecraft's destroyBlock.
	 */
	public void destroyBlock(BlockPos pos, boolean drop) {
		blocks.remove(pos);
		destroyed.add(pos);
	}
}
