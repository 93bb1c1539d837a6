package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

// Stand-in for Bukkit's JavaPlugin
public abstract class JavaPlugin implements Plugin
{
	private Server server;

	/**
	 * Takes only the server; Bukkit's JavaPlugin is also given its loader, description, data
	 * folder, file and class loader.
	 */
	public void initialize(Server server) { this.server = server; }
	public Server getServer() { return server; }
	public void onEnable() {}
}
