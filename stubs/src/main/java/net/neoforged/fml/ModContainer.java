// Stand-in for NeoForge 21.1.
package net.neoforged.fml;

public record ModContainer(String modId) {
	public String getModId() { return modId; }
}
