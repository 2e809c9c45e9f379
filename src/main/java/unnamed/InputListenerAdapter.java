/*
 * Both callbacks do nothing, so a subclass overrides only the ones it needs.
 */
package unnamed;

public class InputListenerAdapter implements GameKeyListener {

	@Override
	public void onGameKey(InputToGameKeyAction event) {
	}

	@Override
	public void handle(SourcedEvent ev) {
		
	}

}
