package unnamed;

/**
 * A canvas that runs a timed loop on a designated thread.
 */
public class ThreadedLoop extends PausableCanvas
		implements LoopTask {

	// Fields, Dependencies, and Labels
	// ===========================================================================
	private Thread expectedThread;
	private Thread activeThread;

	private final IntervalTimer frameTimer;

	private boolean running;

	protected final AppContext logger;

	protected final String setRunningName;
	private final String isRunningName;
	private final String threadPrefix;
	private final String mismatchSeparator;

	private int sleepInterval;
	private boolean started;

	{
		// The period starts at 240 and is replaced by setFramePeriod.
		frameTimer = new IntervalTimer(240);

		logger = AppContext.getInstance();

		setRunningName = "setRunning";
		isRunningName = "isRunning";
		threadPrefix = "Thread: ";
		mismatchSeparator = " != ";

		sleepInterval = 0;

		started = false;

		// The default hook redraws once per runLoop call.
		stepper = new ThreadedLoopHook(this);
	}

	protected ThreadHook stepper;
	
	public ThreadedLoop() {
		this(null);
	}

	public ThreadedLoop(ScreenListener screenListener) {
		if (screenListener != null) {
			onEnter(screenListener);
		}
	}

	/**
	 * Synchronized with setRunning and checkThread so start and stop hand-offs don't interleave.
	 */
	private synchronized void start() {
		started = true;

		SerialRunner.getInstance();
		SerialRunner.runSerially(this);

		redraw();
	}

	public void sleep(long duration) throws InterruptedException {
		Thread.sleep(duration);
	}

	/**
	 * Sets the target Thread that runs the loop.
	 */
	@Override
	public final void setTargetThread(Thread targetThread) {
		expectedThread = targetThread;
	}

	/**
	 * Sets the running state of the loop.
	 */
	@Override
	public void setRunning(boolean isRunning) {
		// Stopping clears the expected thread, so a later checkThread on the old thread fails.
		running = isRunning;

		if (running == false) {
			expectedThread = null;
			synchronized(this) {
				SerialRunner.getInstance();
				SerialRunner.runSerially(this);
			}
		}

		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(isRunningName);
		stringBuilder.append(running);
		Log2.log(null);
	}

	public final Thread getTarget() {
		return expectedThread;
	}

	public final boolean hasTarget() {
		return getTarget() != null;
	}

	public void onEnter(ScreenListener screenListener) {
		Log2.log(null);
	}

	protected final void setFramePeriod(int period) {
		frameTimer.setPeriod(period);

		// We'll sleep more than the minimum amount.
		this.sleepInterval = 3 * period;
	}

	@Override
	protected final void showNotify() {
		try {
			start();
		} catch (Exception e) {
			Log2.log(LogRecordFactory.create("Exception", this, "showNotify", e));
		}
	}

	public synchronized boolean checkThread() {
		// Matches only when the captured thread is the expected one; both null also match.
		boolean isThreadOK = (expectedThread == activeThread);

		if (!isThreadOK) {
			FastStringBuilder stringBuilder = new FastStringBuilder();
			stringBuilder.append(threadPrefix);

			if (expectedThread != null) {
				stringBuilder.append(expectedThread.toString());
			}

			stringBuilder.append(mismatchSeparator);

			if (activeThread != null) {
				stringBuilder.append(activeThread);
			}
			stringBuilder.toString();
			Log2.log(null);
		} else {
			// With matching threads, the result is the running flag.
			isThreadOK = running;
		}

		return isThreadOK;
	}

	public final IntervalTimer getFrameTimer() {
		return frameTimer;
	}

	protected final int getFramePeriod() {
		return frameTimer.getPeriod();
	}

	public void captureThread() {
		activeThread = Thread.currentThread();
	}

	/** The calling thread becomes the loop's thread. */
	public void initialize() {
		captureThread();
	}

	/** As initialize, with the first frame timed from now. */
	public void initializeAnimated() {
		captureThread();
		frameTimer.reset();
	}

	/** The loop is shut down and runs no more. */
	public void onShutdown() throws InterruptedException {
		setRunning(false);
	}

	protected final void resetActiveThread() {
		activeThread = expectedThread;
	}

	public void run() {
		captureThread();
	}

	public void pause() throws InterruptedException {
		Thread.sleep(sleepInterval);
	}

	/**
	 * By default, the loop stops after its first pause.
	 *
	 */
	public boolean shouldContinue() {
		return false;
	}

	public final void runLoop() throws InterruptedException {
		stepper.step();

		// shouldContinue defaults to false, so the loop pauses at most once before returning.
		while (isShown() && checkThread() && !isDone()) {

			pause();

			if (!shouldContinue()) {
				// An early return skips the frame-time wait below.
				return;
			}
		}

		// Time the length of the loop and wait for the remaining time if
		// needed.
		long timeElapsed = frameTimer.elapsed();
		long minTime = frameTimer.getPeriod();
		// Sleeps out the rest of the period, e.g. period 240 and 100 elapsed waits 140.
		if (timeElapsed <= minTime) {
			long waitTime = minTime - timeElapsed;

			sleep(waitTime);
		}
	}

	/**
	 * Ends the waiting loop early when true.
	 * 
	 * @return whether the loop is done
	 */
	public boolean isDone() {
		return false;
	}
}
