package unnamed;

/**
 * Marker type for listeners of motion gestures.
 */
public interface MotionGestureListener extends MotionListener {
}
