package org.bukkit.plugin;

import java.util.*;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Bukkit's PluginManager
public class PluginManager
{
	private final Server server;
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final Map<Event.Type, BlockListener> listeners = new HashMap<>();

	public PluginManager(Server server) { this.server = server; }
	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void addPlugin(String name, JavaPlugin plugin)
	{
		plugin.initialize(server);
		plugins.put(name, plugin);
	}
	public Plugin loadPlugin() throws Exception
	{
		Properties description = new Properties();
		description.load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		addPlugin(description.getProperty("name"), plugin);
		return plugin;
	}
	public void enablePlugin(Plugin plugin) { plugin.onEnable(); }
	/**
	 * Keeps only the last listener for each type and ignores priority and plugin; Bukkit calls
	 * every registered listener, ordered by priority.
	 */
	public void registerEvent(Event.Type type, BlockListener listener, Event.Priority priority, Plugin plugin) { listeners.put(type, listener); }
	public BlockPistonExtendEvent callEvent(BlockPistonExtendEvent event)
	{
		listeners.get(Event.Type.BLOCK_PISTON_EXTEND).onBlockPistonExtend(event);
		return event;
	}
	public BlockPistonRetractEvent callEvent(BlockPistonRetractEvent event)
	{
		listeners.get(Event.Type.BLOCK_PISTON_RETRACT).onBlockPistonRetract(event);
		return event;
	}
}
