package org.bukkit.event.block;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.block.*;

// Stand-in for Bukkit's BlockPistonExtendEvent
public class BlockPistonExtendEvent extends BlockPistonEvent
{
	public BlockPistonExtendEvent(Block piston, BlockFace direction) { super(piston, direction); }
	public List<Block> getBlocks()
	{
		List<Block> blocks = new ArrayList<>();
		// Walks until the first air block with no limit, while Bukkit's event gets the count of
		// moved blocks from its constructor.
		for (Block block = getBlock().getRelative(getDirection()); block.getType() != Material.AIR; block = block.getRelative(getDirection()))
		{
			blocks.add(block);
		}
		return blocks;
	}
}
