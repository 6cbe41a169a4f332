// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;

public class MinecraftServer {
	private final Map<Identifier, AdvancementHolder> advancements = new HashMap<>();

	/**
	 * Holds only summon_iron_golem with the criterion summoned_golem, not Minecraft's data-driven
	 * set.
	 */
	public MinecraftServer() {
		Identifier id = Identifier.fromNamespaceAndPath("minecraft", "adventure/summon_iron_golem");
		advancements.put(id, new AdvancementHolder(id, Set.of("summoned_golem")));
	}

	public Map<Identifier, AdvancementHolder> getAdvancements() {
		return advancements;
	}
}
