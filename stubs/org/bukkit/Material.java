package org.bukkit;

// Stand-in for Bukkit's Material
public enum Material
{
	AIR, STONE, SAND, GRAVEL, REDSTONE_TORCH_ON, REDSTONE_TORCH_OFF, PISTON_BASE, PISTON_STICKY_BASE
}
