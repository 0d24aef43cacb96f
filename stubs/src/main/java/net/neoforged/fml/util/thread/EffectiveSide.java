// Stand-in for NeoForge. The game's logical server runs on "Server thread".
package net.neoforged.fml.util.thread;

import net.neoforged.fml.*;

public final class EffectiveSide {
	public static LogicalSide get() { return Thread.currentThread().getName().equals("Server thread") ? LogicalSide.SERVER : LogicalSide.CLIENT; }
}
