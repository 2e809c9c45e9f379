package unnamed;

/**
 * Listener interface for the touch screen.
 */
public interface TouchListener extends DataChannel {

}
