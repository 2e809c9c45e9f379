/*
 * Shared processor whose processKey does nothing unless a subclass overrides it.
 */
package unnamed;

public class KeyEventProcessor {
	protected KeyEventProcessor() {

	}

	private static final KeyEventProcessor instance = new KeyEventProcessor();

	public static KeyEventProcessor getInstance() {
		return instance;
	}

	public void processKey(final ActorManager manager, final KeyEvent event) {
	}
}
