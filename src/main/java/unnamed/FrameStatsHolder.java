/*
 * Holds one shared FrameStats, created eagerly as a BasicFrameStats.
 */
package unnamed;

public final class FrameStatsHolder {
	private static final FrameStats instance = new BasicFrameStats();

	public final static FrameStats getInstance() {
		return instance;
	}
}
