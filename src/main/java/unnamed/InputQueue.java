/*
 * Holds key events in the ObjectList it is given and removes them in two steps: addPending records
 * events, and removePending later deletes them from the queue. The constructor reads a feature
 * flag once to decide whether duplicate events are refused.
 */
package unnamed;

/**
 * queue of key events with deferred removal
 * 
 */
public class InputQueue {
	public InputQueue(final ObjectList queue) {
		this.queue = queue;
		this.pendingRemovals = new ObjectList();
		enabled = FeatureFlags.getInstance().isEnabled(InputFeatures.getInstance().uniqueKeyEvents);
	}

	public synchronized void removePending() {
		final ObjectList rem = pendingRemovals;
		final ObjectList input = queue;

		final int size = rem.size();
		// Matches by identity and removes every copy of each pending object. It scans the queue
		// backward so that removeAt does not skip the next element; for example, a queue of a, b,
		// a with a pending leaves b.
		for(int i = 0; i < size; i++){
			Object obj = rem.items[i];
			for(int k = input.size() ; --k >= 0;){
				if(input.items[k] == obj){
					input.removeAt(k);
				}
			}
		}
		
		rem.clear();
	}

	protected final ObjectList getQueue() {
		return queue;
	}

	public final synchronized void clear() {
		queue.clear();
	}
	
	public final synchronized void enqueue(KeyEvent key) {
		// when enabled, a key already in the queue is not added again
		if (!enabled || !queue.contains(key)) {
			if (key != null) {
				queue.add(key);
			} else {
				AppContext.getInstance().getClass();
				Log2.log(null);
			}
		}
	}

	public final synchronized void removeReleased() {
		final ObjectList queue = this.queue;
		for(int i = queue.size(); --i >= 0;){
			// only keys in state 1 are kept
			KeyEvent key = (KeyEvent)queue.items[i];
			if (key.getDeviceIndex() != 1) {
				queue.removeAt(i);
			}
		}
	}

	public final synchronized void addPending(KeyEvent key) {
		pendingRemovals.add(key);
	}

	private final ObjectList queue;
	private final ObjectList pendingRemovals;
	private final boolean enabled;
}
