// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record EntityType(String id) {
	public void spawn(Level level, BlockPos pos, EntitySpawnReason reason) {
		level.entities.add(new Entity(this, pos));
	}
}
