/*
 * Shared set of four SlideDirection tokens, one for each slide distance.
 */
package unnamed;

public final class SlideDirections {
	// Singleton
	// =========================================================================
	private final static SlideDirections instance = new SlideDirections();

	// Directions
	// =========================================================================
	public SlideDirection shortDirection = new SlideDirection();
	/**
	 * Callers compare these tokens by reference, so replacing a field changes which direction a
	 * controller recognizes.
	 */
	public SlideDirection mediumDirection = new SlideDirection();
	public SlideDirection longDirection = new SlideDirection();
	public SlideDirection farDirection = new SlideDirection();

	public static SlideDirections getInstance() {
		return instance;
	}

	public static void reset() {
	}
}
