package org.bukkit.event;

// Stand-in for Bukkit's Event
public abstract class Event
{
	public enum Type
	{
		BLOCK_PISTON_EXTEND, BLOCK_PISTON_RETRACT
	}
	public enum Priority
	{
		Normal
	}
}
