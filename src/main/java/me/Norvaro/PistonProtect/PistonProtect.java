/*
 * Plugin entry point that finds WorldGuard and LogBlock on enable and stores them in public fields
 * for the listener to read. It then registers one listener for both piston extend and retract at
 * normal priority. If WorldGuard is missing, worldguard stays null and the listener applies only
 * its block-type rules.
 */
package me.Norvaro.PistonProtect;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;

import de.diddiz.LogBlock.Consumer;
import de.diddiz.LogBlock.LogBlock;

import java.util.logging.Logger;

import org.bukkit.event.Event;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PistonProtect extends JavaPlugin
{
	private final Logger log = Logger.getLogger("Minecraft");
	public Consumer consumer;
	public WorldGuardPlugin worldguard;
	/**
	 * Built before onEnable fills worldguard, so the listener reads plugin.worldguard on each
	 * event rather than holding its own copy.
	 */
	private PPBlockListener blockListener = new PPBlockListener(this);
	public void onDisable() 
	{
		
    }
	
	public void onEnable()
	{
		// Lookup runs before registration, so region checks apply from the first piston event.
		setupWorldGuard();
		setupLogBlock();
		PluginManager PM = getServer().getPluginManager();
		PM.registerEvent(Event.Type.BLOCK_PISTON_EXTEND, blockListener, Event.Priority.Normal, this);
		PM.registerEvent(Event.Type.BLOCK_PISTON_RETRACT, blockListener, Event.Priority.Normal, this);
	}
	private void setupLogBlock() {
		Plugin test = this.getServer().getPluginManager().getPlugin("LogBlock");
		if (test != null) {
			// consumer stays null when LogBlock is absent.
			consumer = ((LogBlock)getServer().getPluginManager().getPlugin("LogBlock")).getConsumer();
		} else {
			log.info("[Mine] LogBlock not found");
		}
	}
	private void setupWorldGuard() {
        if (this.getServer().getPluginManager().getPlugin("WorldGuard") != null) {
        	worldguard = (WorldGuardPlugin)this.getServer().getPluginManager().getPlugin("WorldGuard");
                log.info("[PistonProtect] WorldGuard Detected");
        }
        else{
                log.info("[PistonProtect] WARNING: WorldGuard Not detected");
        }
	}
}
