package com.sk89q.worldguard.bukkit;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.*;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for WorldGuard's plug-in, here also its global region manager
public class WorldGuardPlugin extends JavaPlugin
{
	private final Map<World, RegionManager> managers = new HashMap<>();

	/**
	 * Returns itself, whereas WorldGuard returns a separate GlobalRegionManager object.
	 */
	public WorldGuardPlugin getGlobalRegionManager() { return this; }
	public RegionManager get(World world) { return managers.computeIfAbsent(world, key -> new RegionManager()); }

	public static class RegionManager extends HashMap<String, ProtectedRegion>
	{
		public ProtectedRegion getRegion(String id) { return get(id); }
		public List<String> getApplicableRegionsIDs(Vector point)
		{
			List<String> ids = new ArrayList<>();
			for (ProtectedRegion region : values())
			{
				if (region.contains(point)) ids.add(region.getId());
			}
			return ids;
		}
	}
}
