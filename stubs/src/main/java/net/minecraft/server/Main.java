// Stand-in for Minecraft's server start: a player places a carved pumpkin on an iron T with a torch corner.
package net.minecraft.server;

import java.util.List;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.LoaderAgent;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Blocks;

public final class Main {
	public static void main(String[] args) throws ReflectiveOperationException {
		for (String entrypoint : LoaderAgent.ENTRYPOINTS) ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
		// Unlike Minecraft's Main, arguments are mod ids, added only after the initializers ran,
		// so isModLoaded during onInitialize sees only fabric.mod.json ids.
		FabricLoader.getInstance().mods.addAll(List.of(args));
		ServerLevel level = new ServerLevel();
		BlockPos head = new BlockPos(0, 2, 0);
		for (BlockPos pos : List.of(head.below(), head.west().below(), head.east().below(), head.below(2))) level.setBlock(pos, Blocks.IRON_BLOCK.defaultBlockState());
		level.setBlock(head.west().below(2), Blocks.TORCH.defaultBlockState());
		ServerPlayer player = new ServerPlayer();
		new BlockItem(Blocks.CARVED_PUMPKIN).place(new BlockPlaceContext(level, player, head));
		System.out.println("cleared: " + level.destroyed + "\ngolems: " + level.entities + "\nparticles: " + level.particles
			+ "\nsummon_iron_golem done: " + player.getAdvancements().getOrStartProgress(level.getServer().getAdvancements().get(Identifier.fromNamespaceAndPath("minecraft", "adventure/summon_iron_golem"))).isDone());
	}
}
