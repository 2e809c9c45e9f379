/*
 * Shared provider of a GameEventListener, built around an EmptyTextTriple.
 */
package unnamed;

public final class DefaultHolderProvider {
	private static final DefaultHolderProvider instance = new DefaultHolderProvider();

	private final GameEventListener[] holders;
	private GameEventListener current;
	{
		// The array holds one listener, so the current and default holder are always the same
		// object.
		holders = new GameEventListener[] { new GameEventListener(new EmptyTextTriple()) };

		current = holders[0];
	}

	public static DefaultHolderProvider getInstance() {
		return instance;
	}

	public final GameEventListener getCurrent() {
		return current;
	}

	/**
	 * Makes the default current again and returns it.
	 */
	public final GameEventListener resetToDefault() {
		current = holders[0];
		return holders[0];
	}
}
