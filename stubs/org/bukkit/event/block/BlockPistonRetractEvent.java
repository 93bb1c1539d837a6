package org.bukkit.event.block;

import org.bukkit.Location;
import org.bukkit.block.*;

// Stand-in for Bukkit's BlockPistonRetractEvent
public class BlockPistonRetractEvent extends BlockPistonEvent
{
	public BlockPistonRetractEvent(Block piston, BlockFace direction) { super(piston, direction); }
	public Location getRetractLocation() { return getBlock().getRelative(getDirection()).getRelative(getDirection()).getLocation(); }
}
