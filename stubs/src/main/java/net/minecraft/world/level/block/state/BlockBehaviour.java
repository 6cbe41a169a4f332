// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockBehaviour {
	public static class BlockStateBase {
		private final Block block;

		protected BlockStateBase(Block block) {
			this.block = block;
		}

		public Block getBlock() {
			return block;
		}

		/**
		 * Minecraft also counts void air as air, but this stub checks only these two blocks.
		 */
		public boolean isAir() {
			return block == Blocks.AIR || block == Blocks.CAVE_AIR;
		}
	}
}
