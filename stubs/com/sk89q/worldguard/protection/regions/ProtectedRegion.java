package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.protection.flags.StateFlag;

import java.util.*;

// Stand-in for WorldGuard's ProtectedRegion
public class ProtectedRegion
{
	private final String id;
	private final Vector min, max;
	private final Map<StateFlag, Object> flags = new HashMap<>();

	public ProtectedRegion(String id, Vector min, Vector max) { this.id = id; this.min = min; this.max = max; }
	public String getId() { return id; }
	public Map<StateFlag, Object> getFlags() { return flags; }
	/**
	 * A concrete box with inclusive bounds; in WorldGuard ProtectedRegion is abstract and its
	 * subclasses do the containment test.
	 */
	public boolean contains(Vector point)
	{
		return min.x <= point.x && point.x <= max.x && min.y <= point.y && point.y <= max.y && min.z <= point.z && point.z <= max.z;
	}
}
