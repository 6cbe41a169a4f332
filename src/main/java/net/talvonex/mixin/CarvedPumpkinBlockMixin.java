/*
 * Adjusts vanilla carved pumpkin golem spawning only when the golem_spawn_animation mod is loaded.
 * The iron golem pattern is swapped for GolemStructure's version, which accepts altar blocks in
 * the bottom corners, and before each spawn attempt the corner blocks get break particles. Without
 * that mod both hooks do nothing, and BlockItemMixin drives spawning.
 */
package net.talvonex.mixin;

import net.fabricmc.loader.api.FabricLoader;
import net.talvonex.GolemStructure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.level.block.state.pattern.BlockPattern;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = CarvedPumpkinBlock.class, priority = 900)
public abstract class CarvedPumpkinBlockMixin {
	@Inject(method = "trySpawnGolem", at = @At("HEAD"))
	private void talvoNex$showExtraBlockBreakEffects(Level level, BlockPos head, CallbackInfo callback) {
		if (!FabricLoader.getInstance().isModLoaded("golem_spawn_animation")) return;
		// This runs at the head of trySpawnGolem, before the matched blocks are removed, so the
		// corner states can still be read.
		if (level instanceof ServerLevel serverLevel) GolemStructure.showAnimatedExtraBlockBreakEffects(serverLevel, head);
	}

	@Inject(method = "getOrCreateIronGolemFull", at = @At("RETURN"), cancellable = true)
	private void talvoNex$allowAltarBlocks(CallbackInfoReturnable<BlockPattern> result) {
		if (FabricLoader.getInstance().isModLoaded("golem_spawn_animation")) result.setReturnValue(GolemStructure.animatedIronPattern());
	}
}
