package de.diddiz.LogBlock;

import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for LogBlock's plug-in
public class LogBlock extends JavaPlugin
{
	private final Consumer consumer = new Consumer();

	public Consumer getConsumer() { return consumer; }
}
