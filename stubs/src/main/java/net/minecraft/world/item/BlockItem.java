// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class BlockItem {
	private final Block block;

	public BlockItem(Block block) {
		this.block = block;
	}

	public InteractionResult place(BlockPlaceContext context) {
		// Only air is replaceable here; Minecraft also places into replaceable blocks.
		if (!context.getLevel().getBlockState(context.getClickedPos()).isAir()) return InteractionResult.FAIL;
		context.getLevel().setBlock(context.getClickedPos(), block.defaultBlockState());
		return InteractionResult.SUCCESS;
	}
}
