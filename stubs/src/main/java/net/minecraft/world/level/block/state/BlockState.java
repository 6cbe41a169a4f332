// Stand-in for Minecraft's BlockState: tags are read from data/ on the class path.
package net.minecraft.world.level.block.state;

import com.google.gson.Gson;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState extends BlockBehaviour.BlockStateBase {
	public BlockState(Block block) {
		super(block);
	}

	public boolean is(Block block) {
		return getBlock() == block;
	}

	public boolean is(TagKey<Block> tag) {
		// Reads one tag file per call and matches plain ids only; Minecraft also resolves #tag
		// entries.
		try (Scanner json = new Scanner(ClassLoader.getSystemResourceAsStream("data/" + tag.location().namespace() + "/tags/" + tag.registry() + "/" + tag.location().path() + ".json"))) {
			return ((List<?>) new Gson().fromJson(json.useDelimiter("\\A").next(), Map.class).get("values")).contains(getBlock().id);
		}
	}
}
