// Stand-in for Minecraft's CarvedPumpkinBlock.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;

public class CarvedPumpkinBlock extends Block {
	public CarvedPumpkinBlock(String name) {
		super(name);
	}

	@Override
	public void onPlace(Level level, BlockPos pos) {
		trySpawnGolem(level, pos);
	}

	/**
	 * Unlike Minecraft, there is no snow golem check and no criterion for nearby players, and the
	 * golem is not marked player-created.
	 */
	private void trySpawnGolem(Level level, BlockPos pos) {
		BlockPattern.BlockPatternMatch match = getOrCreateIronGolemFull().find(level, pos);
		if (match == null) return;
		for (int cell = 0; cell < 9; cell++) level.destroyBlock(match.getBlock(cell % 3, cell / 3, 0).getPos(), false);
		EntityTypes.IRON_GOLEM.spawn(level, match.getBlock(1, 2, 0).getPos(), EntitySpawnReason.TRIGGERED);
	}

	/**
	 * Rebuilt per call; Minecraft caches it.
	 */
	private BlockPattern getOrCreateIronGolemFull() {
		return BlockPatternBuilder.start()
			.aisle("~^~", "###", "~#~")
			.where('^', BlockInWorld.hasState(state -> state.getBlock() instanceof CarvedPumpkinBlock))
			.where('#', BlockInWorld.hasState(state -> state.is(Blocks.IRON_BLOCK)))
			.where('~', BlockInWorld.hasState(BlockBehaviour.BlockStateBase::isAir))
			.build();
	}
}
