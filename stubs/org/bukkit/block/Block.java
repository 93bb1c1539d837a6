package org.bukkit.block;

import org.bukkit.*;

// Stand-in for Bukkit's Block
public class Block
{
	private final World world;
	private final Location location;
	private Material type = Material.AIR;

	public Block(World world, Location location) { this.world = world; this.location = location; }
	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public World getWorld() { return world; }
	public Location getLocation() { return location; }
	public Block getRelative(BlockFace face)
	{
		// Keeps y unchanged, whereas Bukkit's getRelative also adds the face's Y offset.
		return world.getBlockAt(new Location(location.getX() + face.modX, location.getY(), location.getZ() + face.modZ));
	}
}
