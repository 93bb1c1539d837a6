package com.sk89q.worldedit;

// Stand-in for WorldEdit's Vector
public class Vector
{
	public final double x, y, z;

	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
}
