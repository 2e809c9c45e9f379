package unnamed;

/**
 * A loop run on a thread of its own: it is told its thread and whether to keep running.
 */
public interface LoopTask extends Runnable
{
	void setTargetThread(Thread thread);

	/**
	 * Passing false asks the loop to stop.
	 */
	void setRunning(boolean running);
}
