// Stand-in for Minecraft 1.7.10's Entity, only to build and run here.
package net.minecraft.entity;

public class Entity {
	public double field_70165_t;
	public double field_70161_v;
	public int field_71093_bK;

	/** This stand-in keeps no height, so the distance is taken across x and z. */
	public double func_70092_e(double x, double y, double z) {
		return (field_70165_t - x) * (field_70165_t - x) + (field_70161_v - z) * (field_70161_v - z);
	}
}
