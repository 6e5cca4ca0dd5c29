// Stand-in for Minecraft 1.7.10's CreativeTabs, only to build and run here.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78030_b = new CreativeTabs();
	public static final CreativeTabs field_78035_l = new CreativeTabs();
}
