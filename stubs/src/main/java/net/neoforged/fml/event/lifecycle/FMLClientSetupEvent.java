// Stand-in for NeoForge.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.*;
import net.neoforged.bus.api.*;

public class FMLClientSetupEvent extends Event {
	private final List<Runnable> queuedWork = new ArrayList<>();
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		CompletableFuture<Void> done = new CompletableFuture<>();
		// A throwing task stops later ones and leaves its future pending, not failed as in the
		// game.
		queuedWork.add(() -> {
			work.run();
			done.complete(null);
		});
		return done;
	}
	public void runQueuedWork() { queuedWork.forEach(Runnable::run); }
}
