package unnamed;

/**
 * The timing of a loop's frames: a frame's start, recorded at a given time or now.
 */
public interface FrameOperations
{
	/**
	 * The caller gives the time at which the frame starts.
	 */
	void recordTime(long now);

	void countPaint();
}
