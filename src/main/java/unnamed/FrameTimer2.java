/*
 * Singleton holding wall-clock millisecond stamps for the start and end of a frame. Both read -1
 * until markStart and markEnd are first called, and each later call overwrites the stamp.
 */
package unnamed;

public final class FrameTimer2 {

	private static final FrameTimer2 instance = new FrameTimer2();
	private FrameTimer2() {
	}
	public static FrameTimer2 getInstance() {
		return instance;
	}

	private long startTime = -1;
	private long endTime = -1;

	public final long getStartTime() {
		return startTime;
	}

	// Records the frame start time.
	public final void markStart() {
		startTime = System.currentTimeMillis();
	}

	// Records the frame end time.
	public final void markEnd() {
		endTime = System.currentTimeMillis();
	}

	public final long getEndTime() {
		return endTime;
	}

}
