package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks one after another, in the order they were scheduled, on one thread.
 */
public final class Scheduler
{
	private static final Scheduler instance = new Scheduler();

	private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
		Thread thread = new Thread(task, "Scheduler");
		// A daemon thread, so pending or running tasks do not keep the JVM alive.
		thread.setDaemon(true);
		return thread;
	});

	public static Scheduler getInstance()
	{
		return instance;
	}

	public final void schedule(Runnable task)
	{
		worker.execute(task);
	}
}
