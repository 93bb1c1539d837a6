package com.sk89q.worldguard.protection.flags;

// Stand-in for WorldGuard's DefaultFlag
public class DefaultFlag
{
	public static final StateFlag BUILD = new StateFlag();
}
