/*
 * Listener type that EventDispatcher3 calls with a callback event.
 */
package unnamed;

public interface EventHandler2 extends EventHandler {

   void handleEvent(CallbackEvent event);
}
