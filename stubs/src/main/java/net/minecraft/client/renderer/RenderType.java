// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

public class RenderType {
	public static final RenderType CUTOUT = new RenderType("cutout");
	private final String name;
	private RenderType(String name) { this.name = name; }
	public String toString() { return name; }
}
