/*
 * Checks whether the blocks below and beside a head position at (x, y, z) form a T-shaped
 * iron-block body, testing the x axis first and the z axis only if x fails. It then requires air
 * beside the head, and air or tagged blocks beside the bottom block. On a match it removes the 3x3
 * plane of blocks in the matched axis and returns true. Every failing case returns false without
 * changing the world.
 */
package net.talvonex.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModList;

public class DetectGolemProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		boolean falsePattern = false;
		double yDepth = 0;
		double cell = 0;
		double xDepth = 0;
		double zDepth = 0;
		String orientation = "";
		// When this mod is loaded, the method returns false straight away, without checking or
		// removing any block.
		if (ModList.get().isLoaded("golem_spawn_animation")) {
			return false;
		}
		falsePattern = false;
		cell = 0;
		orientation = "x";
		// Check the iron body below the head, first along the x axis, then along the z axis
		for (int index0 = 0; index0 < 8; index0++) {
			// The eight iterations are two passes of four cells, x then z. Within a pass, a
			// failing cell does not stop the remaining cells from being read.
			if (orientation.equals("x")) {
				if (cell == 0) {
					yDepth = -1;
					xDepth = 0;
					zDepth = 0;
				} else if (cell == 1) {
					yDepth = -1;
					xDepth = 1;
					zDepth = 0;
				} else if (cell == 2) {
					yDepth = -1;
					xDepth = -1;
					zDepth = 0;
				} else {
					yDepth = -2;
					xDepth = 0;
					zDepth = 0;
				}
			} else {
				if (cell == 0) {
					yDepth = -1;
					xDepth = 0;
					zDepth = 0;
				} else if (cell == 1) {
					yDepth = -1;
					xDepth = 0;
					zDepth = 1;
				} else if (cell == 2) {
					yDepth = -1;
					xDepth = 0;
					zDepth = -1;
				} else {
					yDepth = -2;
					xDepth = 0;
					zDepth = 0;
				}
			}
			// BlockPos.containing floors each coordinate, so x = 10.7 with xDepth = -1 tests block
			// column 9.
			if ((world.getBlockState(BlockPos.containing(x + xDepth, y + yDepth, z + zDepth))).getBlock() != Blocks.IRON_BLOCK) {
				falsePattern = true;
			}
			cell = cell + 1;
			// After the fourth cell, a clean pass breaks out with orientation fixed. A failed x
			// pass switches to z and clears the flag. A failed z pass leaves the flag true and the
			// loop ends at its eighth iteration, so every later check is skipped.
			if (cell >= 4) {
				cell = 0;
				if (!falsePattern) {
					break;
				} else {
					if (!orientation.equals("z")) {
						orientation = "z";
						falsePattern = false;
					}
				}
			}
		}
		if (!falsePattern) {
			// The blocks beside the head must be air
			cell = 0;
			// Cell 0 tests the +1 side and cell 1 tests the -1 side along the matched axis.
			for (int index1 = 0; index1 < 2; index1++) {
				if (cell == 0) {
					if (orientation.equals("x")) {
						xDepth = 1;
						zDepth = 0;
					} else {
						xDepth = 0;
						zDepth = 1;
					}
				} else {
					if (orientation.equals("x")) {
						xDepth = -1;
						zDepth = 0;
					} else {
						xDepth = 0;
						zDepth = -1;
					}
				}
				// Only Blocks.AIR itself passes; any other block here rejects the pattern.
				if (!((world.getBlockState(BlockPos.containing(x + xDepth, y, z + zDepth))).getBlock() == Blocks.AIR)) {
					falsePattern = true;
					break;
				}
				cell = cell + 1;
			}
			if (!falsePattern) {
				// The blocks beside the feet must be air or permitted in the altar
				cell = 0;
				for (int index2 = 0; index2 < 2; index2++) {
					if (cell == 0) {
						if (orientation.equals("x")) {
							xDepth = 1;
							zDepth = 0;
							yDepth = -2;
						} else {
							xDepth = 0;
							zDepth = 1;
							yDepth = -2;
						}
					} else {
						if (orientation.equals("x")) {
							xDepth = -1;
							zDepth = 0;
							yDepth = -2;
						} else {
							xDepth = 0;
							zDepth = -1;
							yDepth = -2;
						}
					}
					// Either membership in the block tag or plain air accepts the position.
					// Anything else rejects the pattern.
					if ((world.getBlockState(BlockPos.containing(x + xDepth, y + yDepth, z + zDepth)).is(BlockTags.create(Identifier.parse("minecraft:permitted_blocks_in_altar")))) || (world.getBlockState(BlockPos.containing(x + xDepth, y + yDepth, z + zDepth))).getBlock() == Blocks.AIR) {
					} else {
						falsePattern = true;
						break;
					}
					cell = cell + 1;
				}
			}
		}
		if (!falsePattern) {
			// Passing false to destroyBlock removes each block without drops. Together with the
			// branch below, this clears all nine positions of the plane.
			world.destroyBlock(BlockPos.containing(x, y, z), false);
			world.destroyBlock(BlockPos.containing(x, y + -1, z), false);
			world.destroyBlock(BlockPos.containing(x, y + -2, z), false);
			if (orientation.equals("x")) {
				world.destroyBlock(BlockPos.containing(x + -1, y + -1, z), false);
				world.destroyBlock(BlockPos.containing(x + -1, y, z), false);
				world.destroyBlock(BlockPos.containing(x + -1, y + -2, z), false);
				world.destroyBlock(BlockPos.containing(x + 1, y, z), false);
				world.destroyBlock(BlockPos.containing(x + 1, y + -1, z), false);
				world.destroyBlock(BlockPos.containing(x + 1, y + -2, z), false);
			} else {
				world.destroyBlock(BlockPos.containing(x, y + -1, z + -1), false);
				world.destroyBlock(BlockPos.containing(x, y, z + -1), false);
				world.destroyBlock(BlockPos.containing(x, y + -2, z + -1), false);
				world.destroyBlock(BlockPos.containing(x, y, z + 1), false);
				world.destroyBlock(BlockPos.containing(x, y + -1, z + 1), false);
				world.destroyBlock(BlockPos.containing(x, y + -2, z + 1), false);
			}
			// Reached only after all three checks pass and the blocks are cleared.
			return true;
		}
		return false;
	}
}
