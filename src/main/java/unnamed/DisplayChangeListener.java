/*
 * Receives display change events; DisplayChangeEventType casts each listener to this interface.
 */
package unnamed;

public interface DisplayChangeListener extends EventHandler {

   void onDisplayChange(final DisplayChangeEvent event);

}
