/*
 * Handler that receives game key actions as InputToGameKeyAction events.
 */
package unnamed;

public interface GameKeyListener extends EventHandler {
	
	void onGameKey(InputToGameKeyAction event);
}
