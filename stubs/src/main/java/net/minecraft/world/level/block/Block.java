// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public final String id;
	private final BlockState state = new BlockState(this);

	public Block(String name) {
		id = "minecraft:" + name;
	}

	public BlockState defaultBlockState() {
		return state;
	}

	public void onPlace(Level level, BlockPos pos) {
	}

	public void spawnDestroyParticles(Level level, BlockPos pos, BlockState state) {
		// Records the position in place of showing particles.
		level.particles.add(pos);
	}
}
