/*
 * Keeps one prebuilt event per gesture key. get reads the slot at the gesture's id minus
 * poolOffset, which relies on the factory numbering events from that same first id.
 */
package unnamed;

public final class MotionEventPool {
    private static final int poolOffset = GestureButtons.getInstance().first.getId();
	private ArrayFiller pool;
	
	private MotionEventPool() {
	   pool = new ArrayFiller(KeyCodeRegistry.getInstance()
           .keyCount - 1 - poolOffset);
	}
	private MotionEventPool(int size) {
	   this();
		// The size argument becomes the slot value of every event, and the pool object becomes
		// their source.
		pool.fill(new MotionEventFactory(pool, size));

	}
	
	public static MotionEventPool create(int size) {
		return new MotionEventPool(size);
	}
	
	
	public synchronized MotionEvent get(final TouchButtonCellView gesture) {
		// Subtract the offset to get the pool index.
	   return (MotionEvent)pool.get(gesture.getId() - poolOffset);
	}
}
