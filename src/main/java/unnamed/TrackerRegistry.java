/*
 * Keeps every MotionTracker2 built, since each adds itself from its constructor. updateAll
 * refreshes them all, the most recently registered first. Trackers are never removed, so each one
 * stays referenced and is updated on every call.
 */
package unnamed;

public final class TrackerRegistry
{
	private final ObjectList trackers;
	private static final TrackerRegistry INSTANCE = new TrackerRegistry();
	public static TrackerRegistry getInstance() {
		return INSTANCE;
	}
	public TrackerRegistry () {
		trackers = new ObjectList();
	}
	public final void register(MotionTracker2 tracker) {
		trackers.add(tracker);
	}
	public final void updateAll() {
		StringBuilder builder = new StringBuilder();
		builder.append("Start: ").append(trackers.size());
		Log2.log(null);
		for (int count = trackers.size() - 1; count >= 0; count--) {
			MotionTracker2 tracker = (MotionTracker2)trackers.elements[count];
			tracker.update();
		}
	}
}
