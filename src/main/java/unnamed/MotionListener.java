package unnamed;

/**
 * Receives motion events sent by the motion dispatcher.
 */
public interface MotionListener extends EventHandler {
   void onMotionEvent(final MotionEvent motionEvent);
}
