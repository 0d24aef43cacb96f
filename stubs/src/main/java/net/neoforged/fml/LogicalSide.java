// Stand-in for NeoForge.
package net.neoforged.fml;

public enum LogicalSide {
	CLIENT, SERVER;
	public boolean isClient() { return this == CLIENT; }
}
