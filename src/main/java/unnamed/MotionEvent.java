/*
 * Describes one gesture: the button view it stands for, the slot it came from, and its previous
 * and current positions. MotionEventPool returns the same instance for a gesture every time, so
 * each firing overwrites the positions a listener saw before.
 */
package unnamed;

public final class MotionEvent extends SourcedEvent {
   
   	/**
   	 * Set by callers but read back only through toString.
   	 */
   	private Dimensions previous;
   	private Dimensions current;
	private final int slotIndex;
	private TouchButtonCellView action;
	
	public MotionEvent(Object thisSource, int thisSlot,
	            TouchButtonCellView thisAction) {
		super(thisSource);
		slotIndex = thisSlot;
		action = thisAction;
	}

	public final TouchButtonCellView getAction() {
		return action;
	}
   
   public final void setPrevious(Dimensions thisPrevious) {
      previous = thisPrevious;
   }   
   
   public final Dimensions getCurrent() {
      return current;
   }
   
   public final void setCurrent(Dimensions thisCurrent) {
      current = thisCurrent;
   }
   
	@Override
	public final String toString() {
	   FastStringBuilder result = new FastStringBuilder();
	   
	   result.append(action);
	   result.append(" Current: ");
	   result.append(current);
	   result.append(" Previous: ");
	   result.append(previous);
	   result.append(" hashcode: ");
	   result.append(hashCode()); 

	   return result.toString();
	}
}
