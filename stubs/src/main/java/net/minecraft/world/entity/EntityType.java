// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public record EntityType(String id) {
	/**
	 * Always spawns and ignores reason; Minecraft's spawn may return null.
	 */
	public Entity spawn(Level level, BlockPos pos, EntitySpawnReason reason) {
		Entity entity = new Entity(this, pos);
		level.entities.add(entity);
		return entity;
	}
}
