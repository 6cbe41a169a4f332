// Stand-in for Minecraft's BlockPattern.
package net.minecraft.world.level.block.state.pattern;

import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.IntStream;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BlockPattern {
	private static final int[][] FACINGS = {{1, 0}, {0, 1}, {-1, 0}, {0, -1}};
	private final String[] rows;
	private final Map<Character, Predicate<BlockInWorld>> lookup;

	public BlockPattern(String[] rows, Map<Character, Predicate<BlockInWorld>> lookup) {
		this.rows = rows;
		this.lookup = lookup;
	}

	/**
	 * Tries only the four upright facings of one aisle; Minecraft tries every forward and up
	 * direction pair.
	 */
	public BlockPatternMatch find(Level level, BlockPos pos) {
		int width = rows[0].length(), cells = width * rows.length;
		for (int[] facing : FACINGS) {
			for (int cell = 0; cell < cells; cell++) {
				BlockPatternMatch match = new BlockPatternMatch(level, pos.offset(-(cell % width) * facing[0], cell / width, -(cell % width) * facing[1]), facing);
				if (IntStream.range(0, cells).allMatch(i -> lookup.get(rows[i / width].charAt(i % width)).test(match.getBlock(i % width, i / width, 0)))) return match;
			}
		}
		return null;
	}

	public record BlockPatternMatch(Level level, BlockPos origin, int[] facing) {
		public BlockInWorld getBlock(int column, int row, int aisle) {
			return new BlockInWorld(level, origin.offset(column * facing[0] - aisle * facing[1], -row, column * facing[1] + aisle * facing[0]));
		}
	}
}
