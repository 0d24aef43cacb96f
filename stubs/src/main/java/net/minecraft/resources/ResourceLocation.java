// Stand-in for Minecraft.
package net.minecraft.resources;

import com.mojang.serialization.*;

public record ResourceLocation(String namespace, String path) implements Comparable<ResourceLocation> {
	public static final Codec<ResourceLocation> CODEC = Codec.STRING.xmap(ResourceLocation::parse, ResourceLocation::toString);
	public ResourceLocation {
		// Throws IllegalArgumentException here; Minecraft throws its own
		// ResourceLocationException.
		if (!(namespace + ":" + path).matches("[a-z0-9_.-]+:[a-z0-9_./-]+")) throw new IllegalArgumentException("Bad resource location " + namespace + ":" + path);
	}
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
	public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
	public static ResourceLocation parse(String location) {
		int colon = location.indexOf(':');
		// An empty namespace before the colon throws here, where Minecraft falls back to the
		// default namespace.
		return colon < 0 ? withDefaultNamespace(location) : new ResourceLocation(location.substring(0, colon), location.substring(colon + 1));
	}
	public String getNamespace() { return namespace; }
	public String getPath() { return path; }
	public ResourceLocation withPrefix(String prefix) { return new ResourceLocation(namespace, prefix + path); }
	/**
	 * Orders by the full "namespace:path" text here; Minecraft compares paths first, then
	 * namespaces.
	 */
	public int compareTo(ResourceLocation other) { return toString().compareTo(other.toString()); }
	public String toString() { return namespace + ":" + path; }
}
