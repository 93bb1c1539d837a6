package com.sk89q.worldguard.protection.flags;

// Stand-in for WorldGuard's StateFlag
public class StateFlag
{
	public enum State
	{
		ALLOW, DENY
	}
}
