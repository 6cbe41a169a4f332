// Stand-in for a spawned Minecraft entity.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;

public record Entity(EntityType type, BlockPos pos) {
	// The stand-in has no golem behaviour for this flag to change.
	public void setPlayerCreated(boolean playerCreated) {
	}
}
