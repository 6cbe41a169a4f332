/*
 * Spawns a player-created iron golem when a placed head completes the structure that
 * GolemStructure.consume accepts. It then grants every remaining criterion of the iron golem
 * summoning advancement to the placing player.
 */
package net.talvonex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;

public final class TalvoNexFabric implements ModInitializer {
	@Override
	public void onInitialize() {
	}

	public static void placed(ServerLevel level, BlockPos head, ServerPlayer player) {
		// With golem_spawn_animation loaded, spawning goes through the carved pumpkin path
		// instead.
		if (FabricLoader.getInstance().isModLoaded("golem_spawn_animation")) return;
		if (!GolemStructure.consume(level, head)) return;
		// consume has already cleared the blocks, so the golem appears at the bottom of the T, two
		// blocks below the head.
		EntityTypes.IRON_GOLEM.spawn(level, head.below(2), EntitySpawnReason.MOB_SUMMONED).setPlayerCreated(true);
		AdvancementHolder advancement = level.getServer().getAdvancements().get(Identifier.fromNamespaceAndPath("minecraft", "adventure/summon_iron_golem"));
		// If the advancement is not registered, the golem still spawns but nothing is awarded.
		if (advancement == null) return;
		AdvancementProgress progress = player.getAdvancements().getOrStartProgress(advancement);
		for (String criterion : progress.getRemainingCriteria()) player.getAdvancements().award(advancement, criterion);
	}
}
