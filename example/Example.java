/*
 * Builds a small piston scene for the PistonProtect plug-in and reports whether the plug-in
 * cancels each piston move. The constructor can register WorldGuard and LogBlock, then loads and
 * enables PistonProtect on the same plug-in manager. region puts a box into the region manager of
 * the one shared world. push and pull lay blocks along the x axis of that world, fire a piston
 * event through the manager and return whether the event ended up cancelled.
 */
import static org.bukkit.Material.*;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import de.diddiz.LogBlock.LogBlock;

import me.Norvaro.PistonProtect.PistonProtect;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.PluginManager;

// The start: the stand-in server loads the plug-in by its plugin.yml and fires piston events at it
public class Example
{
	/**
	 * Each Example makes its own server and manager, so a second instance, like the test's bare
	 * one, shares no plug-ins or listeners with the first.
	 */
	PluginManager manager = new Server().getPluginManager();
	WorldGuardPlugin worldguard = new WorldGuardPlugin();
	LogBlock logBlock = new LogBlock();
	World world = new World();
	PistonProtect plugin;

	Example(boolean withPlugins) throws Exception
	{
		if (withPlugins)
		{
			manager.addPlugin("WorldGuard", worldguard);
			manager.addPlugin("LogBlock", logBlock);
		}
		// The cast holds because loadPlugin instantiates the main class named in plugin.yml.
		// Enabling has to happen before push or pull, because the manager's callEvent calls the
		// listener stored for each piston event type.
		manager.enablePlugin(plugin = (PistonProtect) manager.loadPlugin());
	}

	public static void main(String[] args) throws Exception
	{
		Example example = new Example(true);
		// With 3 the box spans x 3 to 6 and holds none of the cells x 0 to 2 that either move
		// touches. With 2 it spans x 2 to 5 and holds x 2, where the pushed stone lands and the
		// pulled stone starts.
		for (int from : new int[] {3, 2})
		{
			example.region(from, null);
			System.out.println("Piston at x 0 facing east; region without build flag from x " + from);
			System.out.println("  push of stone at x 1 cancelled: " + example.push(STONE));
			System.out.println("  sticky pull of stone at x 2 cancelled: " + example.pull(STONE));
		}
	}

	void region(int from, Object build)
	{
		// Corners are inclusive and fixed at y 0 and z 0, so from 2 covers only x 2, 3, 4 and 5 on
		// that one row.
		ProtectedRegion region = new ProtectedRegion("home", new Vector(from, 0, 0), new Vector(from + 3, 0, 0));
		// A null build leaves the flag unset; the tests pass ALLOW or DENY here.
		if (build != null) region.getFlags().put(DefaultFlag.BUILD, build);
		// The fixed key home makes each call replace the previous region rather than add a second
		// one, which main relies on when it moves the box from x 3 to x 2.
		worldguard.getGlobalRegionManager().get(world).put("home", region);
	}
	Block at(int x, int y, int z) { return world.getBlockAt(new Location(x, y, z)); }
	boolean push(Material... blocks)
	{
		at(0, 0, 0).setType(PISTON_BASE);
		for (int x = 1; x <= blocks.length; x++) at(x, 0, 0).setType(blocks[x - 1]);
		// The air cell ends the row, because getBlocks walks east until it meets air; without it,
		// blocks left by an earlier call would count as pushed. With no blocks given, this sets x
		// 1 to air and the piston pushes nothing.
		at(blocks.length + 1, 0, 0).setType(AIR);
		return manager.callEvent(new BlockPistonExtendEvent(at(0, 0, 0), BlockFace.EAST)).isCancelled();
	}
	boolean pull(Material block) { return pull(PISTON_STICKY_BASE, block); }
	boolean pull(Material piston, Material block)
	{
		at(0, 0, 0).setType(piston);
		// x 2 is the cell getRetractLocation gives for a piston at x 0 facing east: two steps
		// east.
		at(2, 0, 0).setType(block);
		return manager.callEvent(new BlockPistonRetractEvent(at(0, 0, 0), BlockFace.EAST)).isCancelled();
	}
}
