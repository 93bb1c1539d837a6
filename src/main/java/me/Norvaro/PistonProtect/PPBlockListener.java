/*
 * Cancels piston moves that would carry blocks into WorldGuard regions the piston is not in, and
 * blocks some moves outright by block type. On extend, the first pushed block is rejected if a
 * redstone torch sits beside it or if it is sand or gravel. Then, if WorldGuard is loaded, every
 * pushed block plus the cell beyond the last one is looked up. Any region found there that the
 * piston is not also in must have its BUILD flag set to ALLOW. Sticky retracts get the same
 * sand/gravel and region checks for the pulled block, with getVec turning block positions into the
 * Vector that region queries take.
 */
package me.Norvaro.PistonProtect;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldguard.protection.flags.DefaultFlag;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.block.BlockPistonRetractEvent;

public class PPBlockListener extends BlockListener
{
	private PistonProtect plugin;
	/**
	 * Only the four horizontal faces, so torches above or below the first pushed block do not
	 * cancel an extension.
	 */
	protected BlockFace[] faces = {BlockFace.EAST,BlockFace.WEST,BlockFace.SOUTH,BlockFace.NORTH};
	
	public PPBlockListener(PistonProtect pistonProtect)
	{
		this.plugin = pistonProtect;
	}
	public void onBlockPistonExtend(BlockPistonExtendEvent event)
	{
		Block piston = event.getBlock();
		//No extending with redstone torches next to the first pushed block, or with sand/gravel as the first pushed block.
		List<Block> tBlocks = event.getBlocks();
		// An empty list means the piston moves nothing, so index 0 is read only inside this guard.
		if(!tBlocks.isEmpty())
		{
			for(BlockFace f : faces)
			{
				if(tBlocks.get(0).getRelative(f).getType() == Material.REDSTONE_TORCH_ON || tBlocks.get(0).getRelative(f).getType() == Material.REDSTONE_TORCH_OFF)
				{
					event.setCancelled(true);
					return;
				}
			}
			if(tBlocks.get(0).getType() == Material.SAND || tBlocks.get(0).getType() == Material.GRAVEL)
			{
				event.setCancelled(true);
				return;
			}
		}
		// Without WorldGuard only the torch and sand/gravel rules apply.
		if(tBlocks.size()<1 || plugin.worldguard == null)
		{
			return;
		}
		List<Block> blocks = new ArrayList<Block>();
		for(Block block : tBlocks)
		{
			blocks.add(block);
		}
		//Also check the block the last pushed block will move into.
		blocks.add(tBlocks.get(tBlocks.size()-1).getRelative(event.getDirection()));
		// Regions that also contain the piston are skipped below, so pushing within the piston's
		// own regions passes this check.
		List<String> pistonRegionIDs = plugin.worldguard.getGlobalRegionManager ().get(piston.getWorld()).getApplicableRegionsIDs(getVec(piston));
		for(Block block : blocks)
		{

			List<String> regions = plugin.worldguard.getGlobalRegionManager ().get(piston.getWorld()).getApplicableRegionsIDs(getVec(block));
			for(String ID : regions)
			{
				ProtectedRegion region = plugin.worldguard.getGlobalRegionManager ().get(piston.getWorld()).getRegion(ID);
				//Regions the piston is not in are only allowed when their build flag is set to allow.
				if(!pistonRegionIDs.contains(ID)){
					// A region with no BUILD flag at all is treated like one set to deny.
					if (region.getFlags().containsKey (DefaultFlag.BUILD))
					{
						StateFlag.State flagVal = (StateFlag.State) region.getFlags().get(DefaultFlag.BUILD);
						if(flagVal != StateFlag.State.ALLOW)
						{
							event.setCancelled(true);
							return;
						}
					}
					else
					{
						event.setCancelled(true);
						return;
					}
				}
			}
			
			
		}
	}
	public void onBlockPistonRetract(BlockPistonRetractEvent event)
	{
		// Non-sticky pistons pull nothing, so they are never cancelled here.
		if(!event.isSticky()) return;
		//This handles the protection of player structures from the suction of sticky pistons.
		Block piston = event.getBlock();
		Block block = piston.getWorld().getBlockAt(event.getRetractLocation());
		//No retract with sand. Seriously
		if(block.getType() == Material.SAND || block.getType() == Material.GRAVEL)
		{

			event.setCancelled(true);
			return;
		}
		else if(block.getType() == Material.AIR || plugin.worldguard == null)
		{
			return;
		}
		List<String> pistonRegionIDs = plugin.worldguard.getGlobalRegionManager ().get(piston.getWorld()).getApplicableRegionsIDs(getVec(piston));
		List<String> blockRegionIDs = plugin.worldguard.getGlobalRegionManager ().get(piston.getWorld()).getApplicableRegionsIDs(getVec(block));
		// A pulled block outside every region is allowed.
		if(blockRegionIDs.size()<1)
			return;
		for(String ID : blockRegionIDs)
		{
			if(pistonRegionIDs.contains(ID)) continue;
			ProtectedRegion region = plugin.worldguard.getGlobalRegionManager ().get(piston.getWorld()).getRegion(ID);
			//no build flag set: block is protected
			if (!region.getFlags().containsKey (DefaultFlag.BUILD))
			{
				event.setCancelled(true);
				return;
			}
			//if can't build
			StateFlag.State flagVal = (StateFlag.State) region.getFlags().get(DefaultFlag.BUILD);
			if(flagVal != StateFlag.State.ALLOW)
			{
				event.setCancelled(true);
				return;
			}
		}
	}
	/**
	 * Region lookups take a WorldEdit Vector, so the block's location coordinates are copied into
	 * one.
	 */
	public Vector getVec(Block block)
    {
            return new Vector(block.getLocation().getX(),block.getLocation().getY(),block.getLocation().getZ());
    }
}
