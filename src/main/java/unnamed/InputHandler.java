/*
 * Receives a key code together with the actor manager it may act on.
 */
package unnamed;

public interface InputHandler {
   void handleInput(ActorManager manager, short key);
}
