package org.bukkit.event.block;

// Stand-in for Bukkit's BlockListener
public class BlockListener
{
	public void onBlockPistonExtend(BlockPistonExtendEvent event) {}
	public void onBlockPistonRetract(BlockPistonRetractEvent event) {}
}
