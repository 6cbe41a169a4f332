/*
 * Hooks the return of BlockItem.place. For placements that consumed the action on a server level
 * by a server player, it forwards the clicked position to TalvoNexFabric.placed for the golem
 * check.
 */
package net.talvonex.mixin;

import net.talvonex.TalvoNexFabric;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockItem.class)
public abstract class BlockItemMixin {
	@Inject(method = "place", at = @At("RETURN"))
	private void talvoNex$afterPlace(BlockPlaceContext context, CallbackInfoReturnable<InteractionResult> result) {
		// Placements that did not consume the action are ignored.
		if (!result.getReturnValue().consumesAction()) return;
		// Placements with no server player, such as those with no player at all, are skipped.
		if (context.getLevel() instanceof ServerLevel level && context.getPlayer() instanceof ServerPlayer player) {
			TalvoNexFabric.placed(level, context.getClickedPos(), player);
		}
	}
}
