// Stand-in for Minecraft's BlockPatternBuilder.
package net.minecraft.world.level.block.state.pattern;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class BlockPatternBuilder {
	private final Map<Character, Predicate<BlockInWorld>> lookup = new HashMap<>();
	private String[] rows;

	public static BlockPatternBuilder start() {
		return new BlockPatternBuilder();
	}

	/**
	 * Replaces the rows on each call; Minecraft's adds one aisle per call.
	 */
	public BlockPatternBuilder aisle(String... rows) {
		this.rows = rows;
		return this;
	}

	public BlockPatternBuilder where(char symbol, Predicate<BlockInWorld> predicate) {
		lookup.put(symbol, predicate);
		return this;
	}

	public BlockPattern build() {
		return new BlockPattern(rows, lookup);
	}
}
