/*
 * Single shared IndexedKeyListener, built over a new empty ObjectList with index -1, whose key
 * down and key up handlers ignore every event.
 */
package unnamed;

public final class EmptyKeyProcessor extends IndexedKeyListener {

	private EmptyKeyProcessor() {
		super(new ObjectList(), -1);
	}

	private static final EmptyKeyProcessor instance = new EmptyKeyProcessor();

	public static EmptyKeyProcessor getInstance() {
		return instance;
	}

	@Override
	public final synchronized void onKeyDown(KeyEvent key) {

	}

	@Override
	public final synchronized void onKeyUp(KeyEvent key) {

	}

}
