/*
 * Creates one MotionEvent per call, bound to the registry key at a running index that starts at
 * the first gesture button's id.
 */
package unnamed;

public final class MotionEventFactory implements EventProvider {
    /**
     * Static, so building any factory restarts the numbering for every factory.
     */
    private static int nextIndex;
	private final Object source;
	private final int slot;
	
	public MotionEventFactory(Object thisSource, int thisSlot) {
		source     = thisSource;
		slot       = thisSlot;
		
		nextIndex = GestureButtons.getInstance().first.getId();
	}
	
    @Override
	public final SourcedEvent createEvent() {
    	KeyBase gesture =
          KeyCodeRegistry.getInstance().getKey(nextIndex++);
    	return new MotionEvent(source, slot, 
                (TouchButtonCellView)gesture);
	}
}
