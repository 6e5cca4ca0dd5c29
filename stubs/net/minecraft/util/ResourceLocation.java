// Stand-in for Minecraft 1.7.10's ResourceLocation, only to build and run here.
package net.minecraft.util;

public class ResourceLocation {
	private final String location;

	public ResourceLocation(String location) {
		this.location = location.contains(":") ? location : "minecraft:" + location;
	}

	@Override
	public String toString() {
		return location;
	}
}
