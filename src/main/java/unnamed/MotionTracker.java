/*
 * Turns press, drag and release positions into gesture events. Each event is taken from a pool
 * keyed by gesture, stamped with previous and current positions, and fired on the motion
 * dispatcher. The origin instance marks that no drag point is known yet: a press resets both
 * points to it, so the first drag after a press only records its position. Once either axis of a
 * later drag reaches the threshold, the move is sorted into one of eight directions and fired.
 */
package unnamed;

public final class MotionTracker {
	
	   /**
	    * Compared by reference in onDrag, so only this same instance acts as the marker.
	    */
	   private final Dimensions origin = BoundsCalculator.getInstance().origin;
	   
	   private Dimensions previous = origin;
	   private Dimensions current  = origin;
	   private final DimensionDelta delta = new DimensionDelta(origin, origin);
	   private final MotionEventPool eventPool;
	   private MotionDispatcher dispatcher;
	      
	   public MotionTracker(int poolSize) {
	      eventPool = MotionEventPool.create(poolSize);

	      try {
	         dispatcher = MotionDispatcher.getInstance();
	      }
	      catch(Exception e) {
	         Log2.log(LogRecordFactory.create("Exception", 
	        		this, "Constructor", e));
	      }
	   }
	   
	   public final boolean onPress(final Dimensions dimensions) {
          current = origin;
          previous = origin;
          MotionEvent motionEvent = eventPool.get(GestureButtons.getInstance().press);
          motionEvent.setPrevious(previous);
          motionEvent.setCurrent(dimensions);
          dispatcher.fireEvent(motionEvent);
	      
	      return true;
	   }
	   
	   /**
	    * Does not reset the points, so previous is whatever the last drag set, or origin if no
	    * drag followed the press.
	    */
	   public final boolean onRelease(final Dimensions dimensions) {
	      MotionEvent motionEvent = eventPool.get(GestureButtons.getInstance().release);
	      motionEvent.setPrevious(previous);
	      motionEvent.setCurrent(dimensions);
	      dispatcher.fireEvent(motionEvent);
	      
	      return true;
	   }
	   
	   public final void onDrag(final Dimensions dimensions) {      
          // Either point at origin means a fresh press, and the first drag becomes the base that
          // later moves are measured from.
          if (previous == origin || current == origin) {
             previous = dimensions;
             current = dimensions;
          }
          else {
             delta.setStart(previous);
             delta.setEnd(dimensions);
             
             // Movements below the threshold (in pixels) only move the
             // current point; larger ones are classified by their slope.

             final InputSettings settings = SettingsHolder.getSettings();
             final int threshold = settings.getMoveThreshold();
             
             if (Math.abs(delta.getDeltaX()) < threshold && Math.abs(delta.getDeltaY()) < 
                 threshold) {
                // previous stays put, so small moves add up. With a threshold of 9, drags to 5 and
                // then 10 along x from the base classify only on the second drag.
                current = dimensions;
             } else {
                 final double slope = delta.getSlope();
                 final double absSlope = Math.abs(slope);
                 
                 TouchButtonCellView newAction = null;
                 
                 final int diagLimit;
                 final int straightLimit;
                 // When disabled, both limits are 12 degrees
                 if (settings.isEnabled()) {
                    diagLimit = settings.getAngleLimit();
                    straightLimit = 90 - diagLimit;
                 }
                 else {
                    diagLimit = 12;
                    straightLimit = 12;
                 }

                 // With the default limit of 7, the cutoffs are tan 83°, about 8.14, and tan 7°,
                 // about 0.123. An absolute slope of 10 is then vertical, 0.05 horizontal and 1
                 // diagonal. With both limits at 12, every slope except exactly tan 12° is
                 // vertical or horizontal.
                 final double slopeLimit = Math.tan(Math.toRadians(straightLimit));
                 final double lowSlopeLimit = Math.tan(Math.toRadians(diagLimit));

                 
                 // This test runs first, so with an angle limit above 45 the cutoffs cross and no
                 // slope reaches the diagonal branches.
                 if (absSlope > slopeLimit) {
                     if (delta.getDeltaY() > 0) {

                         newAction = GestureButtons.getInstance().up;

                     } else {

                         newAction = GestureButtons.getInstance().down;

                     }
                 } else if ( absSlope < lowSlopeLimit ) {
                     if (delta.getDeltaX() > 0) {

                         newAction = GestureButtons.getInstance().left;

                     } else {

                         newAction = GestureButtons.getInstance().right;
                     }

                 } else if (slope > 0) {
                     if (delta.getDeltaX() > 0) {

                         newAction = GestureButtons.getInstance().upLeft;

                     } else {

                         newAction = GestureButtons.getInstance().downRight;
                     }
                 } else {
                     if (delta.getDeltaX() > 0) {

                         newAction = GestureButtons.getInstance().downLeft; 

                     } else {
                         
                         newAction = GestureButtons.getInstance().upRight;
                         
                     }           
                 }	               
                // The new point becomes the base for the next drag, and the fired event carries it
                // as both previous and current.
                previous = dimensions;
                current = dimensions;
                MotionEvent motionEvent = eventPool.get(newAction);
                motionEvent.setPrevious(previous);
                motionEvent.setCurrent(dimensions);
                dispatcher.fireEvent(motionEvent);
             }
	      }
	   }
	}
