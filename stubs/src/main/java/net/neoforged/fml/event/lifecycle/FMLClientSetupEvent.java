// Stand-in for NeoForge 21.1.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.*;
import net.neoforged.bus.api.*;

public class FMLClientSetupEvent extends Event {
	private final List<Runnable> queuedWork = new ArrayList<>();

	/** The work runs on the main thread after every listener has seen the event. */
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		CompletableFuture<Void> done = new CompletableFuture<>();
		queuedWork.add(() -> {
			work.run();
			done.complete(null);
		});
		return done;
	}

	public void runQueuedWork() { queuedWork.forEach(Runnable::run); }
}
