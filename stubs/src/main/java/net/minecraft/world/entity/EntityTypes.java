// Stand-in for Minecraft's entity types.
package net.minecraft.world.entity;

public interface EntityTypes {
	EntityType IRON_GOLEM = new EntityType("minecraft:iron_golem");
}
