package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;

// Stand-in for Bukkit's World
public class World
{
	private final Map<List<Double>, Block> blocks = new HashMap<>();

	public Block getBlockAt(Location location)
	{
		// Keys blocks by the exact double coordinates, so a fractional location gives a new block;
		// Bukkit floors the coordinates to block positions.
		return blocks.computeIfAbsent(Arrays.asList(location.getX(), location.getY(), location.getZ()), key -> new Block(this, location));
	}
}
