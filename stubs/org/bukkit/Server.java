package org.bukkit;

import org.bukkit.plugin.PluginManager;

// Stand-in for the Bukkit server
public class Server
{
	private final PluginManager pluginManager = new PluginManager(this);

	public PluginManager getPluginManager() { return pluginManager; }
}
