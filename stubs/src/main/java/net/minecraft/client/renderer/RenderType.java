// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public class RenderType {
	/**
	 * Minecraft exposes this render type through RenderType.cutout(), not a public field.
	 */
	public static final RenderType CUTOUT = new RenderType("cutout");
	private final String name;
	private RenderType(String name) { this.name = name; }
	public String toString() { return name; }
}
