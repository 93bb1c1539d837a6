/*
 * JUnit tests that drive PistonProtect through the Example scene and check which pushes and pulls
 * it cancels for given regions, flags and block layouts. JUnit makes a new instance for each test
 * method, so every test starts with WorldGuard and LogBlock registered, an empty world and no
 * region.
 */
import static com.sk89q.worldguard.protection.flags.StateFlag.State.*;
import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class PistonProtectTest extends Example
{
	public PistonProtectTest() throws Exception
	{
		super(true);
	}

	@Test
	public void enableFindsPluginsAndRegistersListener() throws Exception
	{
		assertSame(worldguard, plugin.worldguard);
		assertSame(logBlock.getConsumer(), plugin.consumer);
		// No region exists yet, and stone moves freely in that state, so these two cancellations
		// depend on the moved material.
		assertTrue(push(SAND));
		assertTrue(pull(GRAVEL));
		Example bare = new Example(false);
		assertNull(bare.plugin.worldguard);
		assertNull(bare.plugin.consumer);
		// These calls return without a NullPointerException from callEvent, so the listener is
		// registered even when neither plug-in is present.
		assertFalse(bare.push(STONE) || bare.pull(STONE));
	}

	@Test
	public void pushIntoOtherRegionIsCancelled()
	{
		assertFalse(push(STONE));
		region(2, null);
		assertTrue(push(STONE));
	}

	@Test
	public void pullOutOfOtherRegionIsCancelled()
	{
		assertFalse(pull(STONE));
		region(2, null);
		assertTrue(pull(STONE));
	}

	@Test
	public void blockRules()
	{
		assertFalse(push());
		assertFalse(push(STONE, SAND));
		at(1, 1, 0).setType(REDSTONE_TORCH_ON);
		assertFalse(push(STONE));
		// The lit torch set above stays in place, so this push runs with torches both above and
		// beside the stone at x 1.
		at(1, 0, 1).setType(REDSTONE_TORCH_OFF);
		assertTrue(push(STONE));
		// A plain piston base makes isSticky false for this retract.
		assertFalse(pull(PISTON_BASE, SAND));
		region(2, null);
		assertFalse(pull(AIR));
	}

	@Test
	public void sharedOrAllowedRegionsLetPistonsThrough()
	{
		// From -1 the box spans x -1 to 2, so the piston and every moved block lie in the same
		// region.
		region(-1, null);
		assertFalse(push(STONE) || pull(STONE));
		// From 1 the box spans x 1 to 4 and leaves out the piston at x 0, as in the cancelled
		// cases, but it now carries the build flag ALLOW.
		region(1, ALLOW);
		assertFalse(push(STONE) || pull(STONE));
		region(1, DENY);
		assertTrue(push(STONE) && pull(STONE));
	}
}
