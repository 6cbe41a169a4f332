// Stand-in for Minecraft's blocks.
package net.minecraft.world.level.block;

public interface Blocks {
	Block AIR = new Block("air");
	Block CAVE_AIR = new Block("cave_air");
	Block CARVED_PUMPKIN = new CarvedPumpkinBlock("carved_pumpkin");
	Block JACK_O_LANTERN = new CarvedPumpkinBlock("jack_o_lantern");
	Block IRON_BLOCK = new Block("iron_block");
	Block SNOW_BLOCK = new Block("snow_block");
	Block TORCH = new Block("torch");
}
