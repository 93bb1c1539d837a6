package org.bukkit.event.block;

import org.bukkit.Material;
import org.bukkit.block.*;
import org.bukkit.event.Event;

// Stand-in for Bukkit's BlockPistonEvent
public abstract class BlockPistonEvent extends Event
{
	private final Block block;
	private final BlockFace direction;
	/**
	 * Cancellation here is plain methods; Bukkit's BlockPistonEvent implements Cancellable.
	 */
	private boolean cancelled;

	public BlockPistonEvent(Block piston, BlockFace direction) { this.block = piston; this.direction = direction; }
	public Block getBlock() { return block; }
	public BlockFace getDirection() { return direction; }
	public boolean isSticky() { return block.getType() == Material.PISTON_STICKY_BASE; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
